// Stand-in for Compose's rememberInfiniteTransition and InfiniteTransition.animateFloat, which
// animate from 0 to the target.
package transitions;

import android.os.SystemClock;

import animation.AnimatedValue;
import runtime.Composer;
import uikit.AnimationSpecs;

public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    /** A running infinite transition: when it started. */
    public static final class Transition {
        public final long startMillis = SystemClock.uptimeMillis();
    }

    public static Transition rememberTransition(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new Transition();
            composer.updateRememberedValue(slot);
        }
        return (Transition) slot;
    }

    public static AnimatedValue animateFloat(Transition transition, float target, AnimationSpecs spec,
            Composer composer) {
        Object slot = composer.rememberedValue();
        // Later calls keep the first target and spec; Compose's animateFloat updates the running
        // animation when they change.
        if (slot == Composer.Empty) {
            slot = new AnimatedValue(0f, target, spec, transition.startMillis);
            composer.updateRememberedValue(slot);
        }
        return (AnimatedValue) slot;
    }
}
