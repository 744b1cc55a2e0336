package app.imagecache;

import Db.i_2;

import Hb.d_2;

import Ib.a_2;

import Jb.c_2;

public final class RequestContinuation extends c_2 {
    public Object result;

    public int label;

    public final PowerSaveUtil owner;

    public RequestContinuation(PowerSaveUtil owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Re-enters request with this state. A suspended marker is returned as is, and any other
     * result is wrapped in i_2.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object obj = owner.request(null, 0, 0, this);
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new i_2(obj);
    }
}
