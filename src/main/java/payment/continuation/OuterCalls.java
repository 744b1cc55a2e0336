/*
 * Runs two four-argument suspending calls through one CallSender. Each call drives its own
 * continuation class as a two-state machine. The first entry marks the continuation and hands the
 * call's name and arguments to the sender. The entry after resumption returns the result stored in
 * that continuation.
 */
package payment.continuation;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A group of two suspending calls that the payment code makes through one sender. Each call
 * suspends once, while its sender works, and gives a Result: the sender's value, or the failure
 * it threw. Resumption comes back through the call's own continuation (state with the top bit
 * set), which then carries the result.
 */
public final class OuterCalls {
    public final CallSender sender;

    public OuterCalls(CallSender sender) {
        this.sender = sender;
    }

    public Object callA(Object p1, Object p2, Object p3, Object p4, Continuation completion) {
        OuterACallContinuation cont;
        // A continuation of this call class with the top bit set is this call being resumed.
        // Clearing the bit brings back state 1, so the stored result is returned. Any other
        // completion gets a fresh wrapper that starts at 0.
        if (completion instanceof OuterACallContinuation && (((OuterACallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (OuterACallContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new OuterACallContinuation(this, completion);
        }
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        // Setting state 1 before sending makes the next entry through this continuation return its
        // result instead of sending the call again.
        cont.state = 1;
        return send("callA", Arrays.asList(p1, p2, p3, p4), cont);
    }

    /**
     * Same steps as callA, with its own continuation class so that the two calls' resumptions are
     * never taken for each other.
     */
    public Object callB(Object p1, Object p2, Object p3, Object p4, Continuation completion) {
        OuterBCallContinuation cont;
        if (completion instanceof OuterBCallContinuation && (((OuterBCallContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (OuterBCallContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new OuterBCallContinuation(this, completion);
        }
        if (cont.state != 0) {
            // Resumed: the result is already the value or the failure.
            return cont.result;
        }
        cont.state = 1;
        return send("callB", Arrays.asList(p1, p2, p3, p4), cont);
    }

    /**
     * If the sender throws while starting the call, the throwable is wrapped as a failure Result
     * and returned in place of a value instead of propagating.
     */
    private Object send(String call, java.util.List<Object> args, Continuation cont) {
        try {
            return sender.send(call, args, cont);
        } catch (Throwable error) {
            return ResultKt.createFailure(error);
        }
    }
}
