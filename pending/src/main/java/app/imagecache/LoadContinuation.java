package app.imagecache;

import Db.i_2;

import Hb.d_2;

import Ib.a_2;

import Jb.c_2;

public final class LoadContinuation extends c_2 {
    public PowerSaveUtil fetcher;

    public String key;

    public Object result;

    public int label;

    public final PowerSaveUtil owner;

    public LoadContinuation(PowerSaveUtil owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Re-enters load with this state, after setting the sign bit of label. A suspended marker
     * passes through, and other results are wrapped in i_2.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object obj = PowerSaveUtil.load(owner, null, this);
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new i_2(obj);
    }
}
