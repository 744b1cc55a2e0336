/*
 * Keeps the suspended state of BottomSheetController.awaitHideReason. On resume, invokeSuspend
 * stores the result in value, ORs Integer.MIN_VALUE into stateFlags so the field turns negative
 * while its lower bits stay, and then re-enters awaitHideReason with itself.
 */
package app.bottomsheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitHideReasonContinuation extends ContinuationImpl {
    public final BottomSheetController controller;
    public int stateFlags;
    public BottomSheetController sheet;
    public Object value;

    public AwaitHideReasonContinuation(BottomSheetController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.controller.awaitHideReason(this);
    }
}
