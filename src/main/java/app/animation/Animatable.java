/*
 * Holds the state of one running animation toward a fixed target over a fixed duration. The
 * current value and the running flag live in Compose MutableState objects made by
 * ComposeIcons.createState with RuntimeMarker.STRUCTURAL_POLICY, so readers observe their changes.
 * Velocity, start time and last frame time are plain mutable fields. cancel clears the running
 * flag and then runs the finish callback.
 */
package app.animation;

import runtime.ComposeIcons;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeMarker;
import app.payment4.VectorHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Animatable {
    public final MutableState valueState;
    public final TransitionSpecHolder typeConverter;
    public final Object targetValue;
    public final long durationNanos;
    public final Function0 onFinished;
    public final MutableState isRunning;
    /**
     * Set from VectorHelper.toVector applied to the constructor's velocity argument.
     */
    public VectorValue         velocityVector;
    public long                startTime;
    public long                lastFrameTime;

    public Animatable(   Object initialValue,          TransitionSpecHolder typeConverter,
                         VectorValue initialVelocityVector,       final long startTime,
                         Object targetValue, final long durationNanos, Function0 onFinished) {
        super();
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(initialVelocityVector, "initialVelocityVector");
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        final RuntimeMarker never = RuntimeMarker.STRUCTURAL_POLICY;
        this.valueState = ComposeIcons.createState(initialValue, never);
        this.velocityVector = VectorHelper.toVector(initialVelocityVector);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE until a frame time is written.
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = ComposeIcons.createState(Boolean.TRUE, never);
    }

    public final void cancel() {
        Boolean false1 = Boolean.FALSE;
        // The flag is cleared before the callback runs, so the callback sees the animation as
        // stopped.
        this.isRunning.setValue(false1);
        this.onFinished.invoke();
    }
}
