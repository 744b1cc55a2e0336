/*
 * Immutable tween description of duration, delay and easing that becomes a VectorizedTweenSpec
 * with the same three values; equality and hashing cover all three fields.
 */
package app.animation;

import animation.Easings;
import app.vector.VectorizedTweenSpec;

import kotlin.jvm.internal.Intrinsics;

public final class TweenSpec implements AnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    /**
     * Bit 1 of i replaces the duration with 300, and bit 4 replaces the easing with
     * Easings.LINEAR; the delay is always 0. For example, TweenSpec(500, e, 1) yields duration
     * 300, delay 0 and easing e, while TweenSpec(500, e, 4) yields duration 500 with linear
     * easing.
     */
    public TweenSpec(int durationMillis, Easing easing, int i) {
        this(((i & 1) != 0) ? 300 : durationMillis, 0, ((i & 4) != 0) ? Easings.LINEAR : easing);
    }

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        Intrinsics.checkNotNullParameter(easing, "easing");
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final Settings2 toVectorizedSpec(TransitionSpecHolder converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Easing easing = this.easing;
        int durationMillis = this.durationMillis;
        int delayMillis = this.delayMillis;
        return new VectorizedTweenSpec(durationMillis, delayMillis, easing);
    }

    @Override
    public final boolean equals(Object thatObj) {
        boolean allEqual;
        if (thatObj instanceof TweenSpec) {
            TweenSpec that = (TweenSpec) thatObj;
            if (that.durationMillis != durationMillis
                    || that.delayMillis != delayMillis
                    || !Intrinsics.areEqual(that.easing, easing)) {
                allEqual = false;
            } else {
                allEqual = true;
            }
        } else {
            allEqual = false;
        }
        return allEqual;
    }

    @Override
    public final int hashCode() {
        int result = durationMillis;
        // For duration 300, delay 0 and easing hash h, this gives (h + 9300) * 31 + 0.
        return ((easing.hashCode() + (result * 31)) * 31) + delayMillis;
    }
}
