// Stand-in for Compose's easing curves (EasingKt): LinearEasing, FastOutSlowInEasing (also BASIC) and
// LinearOutSlowInEasing (CURVE).
package animation;

import app.animation.Easing;

public final class Easings {
    public static final Easing LINEAR = fraction -> fraction;
    /** FastOutSlowInEasing, the cubic Bézier (0.4, 0, 0.2, 1), Compose's default for tweens. */
    public static final Easing FAST_OUT_SLOW_IN = fraction -> {
        float low = 0f;
        float high = 1f;
        for (int step = 0; step < 30; step++) {
            float t = (low + high) / 2;
            if (bezier(t, 0.4f, 0.2f) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier((low + high) / 2, 0f, 1f);
    };

    /** LinearOutSlowInEasing, the cubic Bézier (0, 0, 0.2, 1), under the name a menu's alpha uses. */
    public static final Easing CURVE = fraction -> {
        float low = 0f;
        float high = 1f;
        for (int step = 0; step < 30; step++) {
            float t = (low + high) / 2;
            if (bezier(t, 0f, 0.2f) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier((low + high) / 2, 0f, 1f);
    };

    /** FAST_OUT_SLOW_IN under the name a menu's scale uses. */
    public static final Easing BASIC = FAST_OUT_SLOW_IN;

    private Easings() {
    }

    static float bezier(float t, float first, float second) {
        float u = 1 - t;
        return 3 * u * u * t * first + 3 * u * t * t * second + t * t * t;
    }
}
