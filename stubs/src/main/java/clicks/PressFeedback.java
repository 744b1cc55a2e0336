// Stand-in for Compose's Indication: how a component shows its presses; DEFAULT is the plain one
// LocalIndication starts with. rememberInstance gives the instance drawing one component's presses.
package clicks;

public interface PressFeedback {
    PressFeedback DEFAULT = new PressFeedback() {
    };

    default indication.IndicationInstance rememberInstance(Object interactionSource, runtime.Composer composer) {
        return new indication.IndicationInstance() {
        };
    }
}
