package app.flow3;

import Hb.d_2;

import Qb.e_2;
import Qb.f_2;

import Rb.i_2;

/**
 * Adapts a two-argument call to the three-argument y, dropping the continuation argument.
 */
public final class FunctionAdapter
extends i_2
implements f_2 {
    @Override
    public final Object y(Object object, Object object2, Object object3) {
        d_2 continuation = (d_2) object3;
        // The continuation cast is unused; only the first two arguments reach the wrapped target.
        return ((e_2)this.m).C(object, object2);
    }

    public FunctionAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
