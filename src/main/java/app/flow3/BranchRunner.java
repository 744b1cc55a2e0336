/*
 * A Flow whose collect merges the flows in branches through kotlinx.coroutines' combineInternal,
 * with body wrapped in a ListTools transform. The mode field picks which array factory and which
 * ListTools variant are used. Collection ends with Unit.INSTANCE unless the combine suspends.
 */
package app.flow3;

import kotlin.Function;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fc.H_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.flow2.ElementSource;

import kotlinx.coroutines.flow.internal.CombineKt;

public final class BranchRunner implements Flow {
    /**
     * Selects the collect path: 0 runs the code after the switch, and any other value takes the
     * default case.
     */
    public final int mode;
    public final Flow[] branches;
    public final Function body;

    public BranchRunner(Flow[] branchArr, Function suspendBody, int n) {
        this.branches = branchArr;
        this.body = suspendBody;
        this.mode = n;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            default: {
                Object object = CombineKt.combineInternal(collector, this.branches, H_2.m, new ListTools(null, this.body, 1), continuation);
                // A suspended result is passed through unchanged so the caller can resume later;
                // any completed result collapses to Unit.INSTANCE.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 0: 
        }
        // Mode 0 passes an ElementSource built over the same branches as the array factory, and
        // builds ListTools with variant 0 instead of 1.
        Object object = CombineKt.combineInternal(collector, this.branches, new ElementSource(this.branches, 3), new ListTools(null, this.body, 0), continuation);
        return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
    }
}
