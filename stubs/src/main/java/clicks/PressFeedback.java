// Stand-in for Compose's Indication: how a component shows its presses; DEFAULT is the plain one
// LocalIndication starts with.
package clicks;

public interface PressFeedback {
    PressFeedback DEFAULT = new PressFeedback() {
    };
}
