/*
 * Resumption state for PowerSaveUtil.save. fetcher, key, item and the Mutex in cacheEntry are kept
 * across suspension, and invokeSuspend stores the resumed value and calls save again.
 */
package app.imagecache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SaveContinuation extends ContinuationImpl {
    public PowerSaveUtil fetcher;

    public String key;

    public Object item;

    public Mutex cacheEntry;

    public Object value;

    public int label;

    public final PowerSaveUtil owner;

    public SaveContinuation(PowerSaveUtil owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // Unlike the other continuations, the return value of save is passed up without boxing.
        return PowerSaveUtil.save(owner, null, null, this);
    }
}
