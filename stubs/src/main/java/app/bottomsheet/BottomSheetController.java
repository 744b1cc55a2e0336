// Stand-in for Stripe's BottomSheetState: shows and hides a modal sheet, retrying a move that gets
// cancelled, waits until snapshotFlow sees the sheet really moved, and tells why it went away. Its
// suspending members are written as the compiler writes them, resuming through the app's
// continuations.
package app.bottomsheet;

import java.util.concurrent.CancellationException;

import androidx.compose.runtime.SnapshotFlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import material.SheetState;
import material.SheetValue;

/**
 * Moves the sheet with sheetState.moveTo, which is called without a continuation and so cannot
 * suspend: each try of show or hide ends at once, and a refused move is turned into a
 * CancellationException so that repeatUntilSucceededOrLimit counts it and tries again. In the
 * library, the sheet state's show and hide are suspending animations, and it is a cancelled
 * animation that sets off another try.
 */
public class BottomSheetController {
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    public final SheetState sheetState;
    private DismissReason dismissReason;

    public BottomSheetController(SheetState sheetState) {
        this.sheetState = sheetState;
    }

    /** Shows the sheet (up to 10 tries) and returns once it is visible. */
    public Object show(Continuation completion) {
        ShowContinuation c;
        if (completion instanceof ShowContinuation && (((ShowContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (ShowContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new ShowContinuation(this, completion);
        }
        Object result = c.value;
        BottomSheetController controller;
        switch (c.stateFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.sheet = this;
                c.stateFlags = 1;
                if (repeatUntilSucceededOrLimit(10, move(SheetValue.Expanded), c) == SUSPENDED) {
                    return SUSPENDED;
                }
                controller = this;
                break;
            case 1:
                controller = c.sheet;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.sheet = null;
        c.stateFlags = 2;
        if (FlowKt.first(controller.visibility(), new ReturnBooleanCoroutine(2, null), c) == SUSPENDED) {
            return SUSPENDED;
        }
        return Unit.INSTANCE;
    }

    /** Hides the sheet on the app's behalf (up to 10 tries) and returns once it is gone. */
    public Object hide(Continuation completion) {
        HideContinuation c;
        if (completion instanceof HideContinuation && (((HideContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (HideContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new HideContinuation(this, completion);
        }
        Object result = c.value;
        BottomSheetController controller;
        switch (c.stateFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                dismissReason = DismissReason.Programmatically;
                c.sheet = this;
                c.stateFlags = 1;
                if (repeatUntilSucceededOrLimit(10, move(SheetValue.Hidden), c) == SUSPENDED) {
                    return SUSPENDED;
                }
                controller = this;
                break;
            case 1:
                controller = c.sheet;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.sheet = null;
        c.stateFlags = 2;
        if (FlowKt.first(controller.visibility(), new NegateBooleanCoroutine(2, null), c) == SUSPENDED) {
            return SUSPENDED;
        }
        return Unit.INSTANCE;
    }

    /** Waits until the sheet is hidden; the reason is SwipedDownByUser unless hide() did it. */
    public Object awaitHideReason(Continuation completion) {
        AwaitHideReasonContinuation c;
        if (completion instanceof AwaitHideReasonContinuation
                && (((AwaitHideReasonContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (AwaitHideReasonContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new AwaitHideReasonContinuation(this, completion);
        }
        Object result = c.value;
        BottomSheetController controller;
        switch (c.stateFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.sheet = this;
                c.stateFlags = 1;
                if (FlowKt.first(visibility(), new BooleanInvertCoroutine(2, null), c) == SUSPENDED) {
                    return SUSPENDED;
                }
                controller = this;
                break;
            case 1:
                controller = c.sheet;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        DismissReason reason = controller.dismissReason;
        return reason != null ? reason : DismissReason.SwipedDownByUser;
    }

    /**
     * Runs block until it completes without being cancelled, at most limit times; the state lives
     * in a SuspendContinuation (index: tries so far, outerState: limit, predicate: block).
     */
    public static Object repeatUntilSucceededOrLimit(int limit, Function1 block, Continuation completion) {
        SuspendContinuation c;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) completion;
            c.resultFlags -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(completion);
        }
        Object result = c.result;
        int counter;
        switch (c.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                counter = 0;
                break;
            case 1:
                counter = c.index;
                limit = c.outerState;
                block = c.predicate;
                try {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } catch (CancellationException ignored) {
                    counter++;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (counter < limit) {
            c.index = counter;
            c.outerState = limit;
            c.predicate = block;
            c.resultFlags = 1;
            try {
                if (block.invoke(c) == SUSPENDED) {
                    return SUSPENDED;
                }
                return Unit.INSTANCE;
            } catch (CancellationException ignored) {
                counter++;
            }
        }
        return Unit.INSTANCE;
    }

    /** The block that moves the sheet: a move the sheet refuses counts as cancelled. */
    private Function1 move(SheetValue target) {
        return continuation -> {
            if (!sheetState.moveTo(target)) {
                throw new CancellationException("Sheet refused to move to " + target);
            }
            return Unit.INSTANCE;
        };
    }

    /** Whether the sheet is shown, now and after each move. */
    private Flow visibility() {
        return SnapshotFlowKt.snapshotFlow(() -> sheetState.currentValue() != SheetValue.Hidden);
    }
}
