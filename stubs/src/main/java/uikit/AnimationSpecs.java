// Stand-in for Compose's tween and infiniteRepeatable animation specs.
package uikit;

import animation.Easings;

public class AnimationSpecs {
    public final int durationMillis;
    public final int delayMillis;
    public final Easings easing;
    public final boolean repeatForever;

    public AnimationSpecs(int durationMillis, int delayMillis, Easings easing, boolean repeatForever) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.repeatForever = repeatForever;
    }

    /** tween with its default mask: set bit 1 gives no delay, set bit 2 the fast-out-slow-in easing. */
    public static AnimationSpecs tween(int durationMillis, int delayMillis, Easings easing, int mask) {
        return new AnimationSpecs(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? Easings.FAST_OUT_SLOW_IN : easing, false);
    }

    public static AnimationSpecs repeatForever(AnimationSpecs spec) {
        return new AnimationSpecs(spec.durationMillis, spec.delayMillis, spec.easing, true);
    }
}
