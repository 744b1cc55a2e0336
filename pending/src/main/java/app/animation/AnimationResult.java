package app.animation;

import app.checks.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationResult {
    public final SearchResultState endState;
    public final int endReason;

    public AnimationResult(int endReason, SearchResultState endState) {
        Intrinsics.checkNotNullParameter(endState, "endState");
        // endReason must pass the enum check. toString names 1 as BoundReached and 2 as Finished.
        ToStringHelper.checkEnumArgument(endReason, "endReason");
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + AnimationUtils2.stateName(endReason) + ", endState=" + endState + ')';
    }
}
