// Stand-in for Compose's VectorizedTweenSpec: after the delay, each value moves from the initial to
// the target vector along the easing over the duration, then stays at the target.
package app.vector;

import app.animation.Easing;
import app.animation.Settings2;
import app.animation.VectorValue;

public final class VectorizedTweenSpec implements Settings2 {
    private static final long MILLIS_TO_NANOS = 1_000_000L;

    private final int durationMillis;
    private final int delayMillis;
    private final Easing easing;

    public VectorizedTweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue) {
        long playTimeMillis = Math.max(0L, Math.min(playTimeNanos / MILLIS_TO_NANOS - delayMillis, durationMillis));
        float fraction = easing.transform(durationMillis == 0 ? 1f : (float) playTimeMillis / durationMillis);
        VectorValue value = initialValue.newVector();
        for (int i = 0; i < value.size(); i++) {
            value.set(i, initialValue.get(i) + (targetValue.get(i) - initialValue.get(i)) * fraction);
        }
        return value;
    }

    @Override
    public long getDurationNanos() {
        return (delayMillis + durationMillis) * MILLIS_TO_NANOS;
    }
}
