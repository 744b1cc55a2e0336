// Stand-in for Compose's tween and infiniteRepeatable functions; an instance is an infiniteRepeatable
// spec, which plays its tween over and over.
package uikit;

import animation.Easings;
import app.animation.Easing;
import app.animation.TweenSpec;

public class AnimationSpecs {
    public final TweenSpec animation;

    public AnimationSpecs(TweenSpec animation) {
        this.animation = animation;
    }

    /** tween with its default mask: set bit 1 gives no delay, set bit 2 the fast-out-slow-in easing. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Bit 0 of mask is ignored; Compose's tween gives 300 ms when durationMillis is defaulted.
        return new TweenSpec(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? Easings.FAST_OUT_SLOW_IN : easing);
    }

    public static AnimationSpecs repeatForever(TweenSpec spec) {
        return new AnimationSpecs(spec);
    }
}
