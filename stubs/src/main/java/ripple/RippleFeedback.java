// Stand-in for Material's ripple Indication; this host draws no ripple, it only marks presses as
// shown by one; rememberRipple makes one, remembered in the composition.
package ripple;

import clicks.PressFeedback;

public class RippleFeedback implements PressFeedback {
    // Added for app.util.ViewExtensions: Material's rememberRipple() with its defaults.
    public static RippleFeedback rememberRipple() {
        runtime.Composer composer = runtime.Composer.current();
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.Composer.Empty) {
            remembered = new RippleFeedback();
            composer.updateRememberedValue(remembered);
        }
        return (RippleFeedback) remembered;
    }
}
