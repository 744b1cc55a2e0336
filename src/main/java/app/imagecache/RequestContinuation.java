/*
 * Resumption state for PowerSaveUtil.request. invokeSuspend records the resumed value and calls
 * request on the owner again with null and zeros.
 */
package app.imagecache;

import Db.i_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PowerSaveUtil owner;

    public RequestContinuation(PowerSaveUtil owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here marks the call as a resume; the lower bits still hold the saved
        // state number.
        label |= Integer.MIN_VALUE;
        Object obj = owner.request(null, 0, 0, this);
        // A suspended result goes back as is; any other result goes through i_2.box.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return i_2.box(obj);
    }
}
