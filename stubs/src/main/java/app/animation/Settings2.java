// Stand-in for Compose's VectorizedAnimationSpec: the value of an animation between two vectors at a
// play time, and how long it plays.
package app.animation;

public interface Settings2 {
    /**
     * Unlike Compose's VectorizedAnimationSpec, neither member takes an initial velocity, and the
     * duration reads no values.
     */
    VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue);

    long getDurationNanos();
}
