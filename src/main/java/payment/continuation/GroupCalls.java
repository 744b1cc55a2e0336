/*
 * The four methods share one shape and differ only in name, argument count and continuation class.
 * send is the single point where the sender runs and where a thrown error becomes a returned
 * failure value instead of propagating. Each continuation wraps the caller's completion and
 * carries both state and result between the first entry and the resumed one.
 */
package payment.continuation;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A group of four suspending calls that the payment code makes through one sender. Each call
 * suspends once, while its sender works, and gives a Result: the sender's value, or the failure
 * it threw. Resumption comes back through the call's own continuation (state with the top bit
 * set), which then carries the result.
 */
public final class GroupCalls {
    public final CallSender sender;

    public GroupCalls(CallSender sender) {
        this.sender = sender;
    }

    public Object callA(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Continuation completion) {
        GroupACallContinuation cont;
        // Integer.MIN_VALUE is the top bit. Only a continuation of this exact class with that bit
        // set counts as a resumption; any other value is the caller's own continuation and gets
        // wrapped.
        if (completion instanceof GroupACallContinuation && (((GroupACallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (GroupACallContinuation) completion;
            // Subtracting MIN_VALUE clears the bit and leaves the step already reached, which is 1
            // once the call has gone out.
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new GroupACallContinuation(this, completion);
        }
        // State 0 means a fresh start; any non-zero state means the call has already suspended
        // once.
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        // State is set before sending, so a later resumption sees 1 and returns the result instead
        // of sending again.
        cont.state = 1;
        // Arguments go into the list in parameter order. The value returned is the sender's value,
        // the coroutine suspension marker, or a failure from send.
        return send("callA", Arrays.asList(p1, p2, p3, p4, p5, p6, p7), cont);
    }

    public Object callB(Object p1, Object p2, Object p3, Object p4, Object p5, Continuation completion) {
        GroupBCallContinuation cont;
        if (completion instanceof GroupBCallContinuation && (((GroupBCallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (GroupBCallContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new GroupBCallContinuation(this, completion);
        }
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        cont.state = 1;
        return send("callB", Arrays.asList(p1, p2, p3, p4, p5), cont);
    }

    public Object callC(Object p1, Object p2, Object p3, Object p4, Object p5, Continuation completion) {
        GroupCCallContinuation cont;
        if (completion instanceof GroupCCallContinuation && (((GroupCCallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (GroupCCallContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new GroupCCallContinuation(this, completion);
        }
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        cont.state = 1;
        return send("callC", Arrays.asList(p1, p2, p3, p4, p5), cont);
    }

    public Object callD(Object p1, Object p2, Continuation completion) {
        GroupDCallContinuation cont;
        if (completion instanceof GroupDCallContinuation && (((GroupDCallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (GroupDCallContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new GroupDCallContinuation(this, completion);
        }
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        cont.state = 1;
        return send("callD", Arrays.asList(p1, p2), cont);
    }

    private Object send(String call, java.util.List<Object> args, Continuation cont) {
        try {
            // Seen from Java, the suspend send takes the continuation as an extra last argument.
            return sender.send(call, args, cont);
        } catch (Throwable error) {
            // A thrown error is wrapped as a Result failure and returned as the value rather than
            // rethrown, so callers find it in the result.
            return ResultKt.createFailure(error);
        }
    }
}
