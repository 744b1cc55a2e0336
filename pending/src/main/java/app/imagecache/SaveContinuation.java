package app.imagecache;

import Hb.d_2;

import Jb.c_2;

import lc.a_2;

public final class SaveContinuation extends c_2 {
    public PowerSaveUtil fetcher;

    public String key;

    public Object item;

    public a_2 cacheEntry;

    public Object value;

    public int label;

    public final PowerSaveUtil owner;

    public SaveContinuation(PowerSaveUtil owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Re-enters save with this state. Unlike the other continuations, the result is returned
     * unwrapped.
     */
    @Override
    public final Object j(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return PowerSaveUtil.save(owner, null, null, this);
    }
}
