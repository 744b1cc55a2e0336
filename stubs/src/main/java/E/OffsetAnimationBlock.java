// Stand-in for Compose's block that cuts a placement animation short (launched on the animator's
// scope once the item is out of view): snaps the animated offset to its target and marks the
// animation finished.
package E;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OffsetAnimationBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceableInfo placeableInfo;

    public OffsetAnimationBlock(PlaceableInfo placeableInfo, Continuation completion) {
        super(2, completion);
        this.placeableInfo = placeableInfo;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OffsetAnimationBlock(placeableInfo, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OffsetAnimationBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        placeableInfo.animatedOffset.snapTo(placeableInfo.targetOffset);
        placeableInfo.inProgress.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
