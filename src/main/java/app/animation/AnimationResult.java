/*
 * Pairs an animation's end state with an int end reason; endState is null-checked and endReason is
 * passed to EnumGuards.checkParameter. toString names the reason through
 * AnimationUtils2.stateName, so 1 prints BoundReached, 2 prints Finished and any other code prints
 * null.
 */
package app.animation;

import androidx.compose.animation.core.AnimationState;
import guards.EnumGuards;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationResult {
    public final AnimationState endState;
    public final int endReason;

    public AnimationResult(int endReason, AnimationState endState) {
        Intrinsics.checkNotNullParameter(endState, "endState");
        EnumGuards.checkParameter(endReason, "endReason");
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + AnimationUtils2.stateName(endReason) + ", endState=" + endState + ')';
    }
}
