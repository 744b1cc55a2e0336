/*
 * Saved state for PowerSaveUtil.load. fetcher and key keep locals across suspension, result
 * receives the resumed value, and invokeSuspend re-enters load with this continuation.
 */
package app.imagecache;

import Db.i_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PowerSaveUtil fetcher;

    public String key;

    public Object result;

    public int label;

    public final PowerSaveUtil owner;

    public LoadContinuation(PowerSaveUtil owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits keep the resume point.
        label |= Integer.MIN_VALUE;
        Object obj = PowerSaveUtil.load(owner, null, this);
        // A suspension marker is returned untouched; any finished value is passed through i_2.box
        // first.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return i_2.box(obj);
    }
}
