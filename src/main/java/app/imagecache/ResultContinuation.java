/*
 * Resumption state for PowerSaveUtil.fetchResult. invokeSuspend records the resumed value in
 * result and re-enters fetchResult on the owner with a null argument and this continuation.
 */
package app.imagecache;

import Db.i_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PowerSaveUtil owner;

    public ResultContinuation(PowerSaveUtil owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits keep which point to continue from.
        label |= Integer.MIN_VALUE;
        Object obj = owner.fetchResult(null, this);
        // Only a finished value is passed to i_2.box; the suspension marker bypasses it.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return i_2.box(obj);
    }
}
