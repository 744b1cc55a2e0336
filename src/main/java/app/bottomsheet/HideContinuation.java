/*
 * Keeps the suspended state of BottomSheetController.hide. On resume, invokeSuspend stores the
 * result in value, ORs Integer.MIN_VALUE into stateFlags so the field turns negative, and then
 * calls hide again with itself.
 */
package app.bottomsheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HideContinuation extends ContinuationImpl {
    public final BottomSheetController controller;
    public int stateFlags;
    public BottomSheetController sheet;
    public Object value;

    public HideContinuation(BottomSheetController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.controller.hide(this);
    }
}
