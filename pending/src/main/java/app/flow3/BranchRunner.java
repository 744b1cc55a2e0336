package app.flow3;

import Db.x_2;

import Hb.d_2;

import Qb.i_2;

import fc.H_2;
import fc.f_2;
import fc.g;

import Ib.a_2;

import app.flow2.ElementSource;

import gc.c_2;

/**
 * Dispatches on mode: 0 combines the branches through an ElementSource built from them, any other
 * value through H_2.m; both run the body via ListTools.
 */
public final class BranchRunner implements f_2 {
    public final int mode;
    public final f_2[] branches;
    public final i_2 body;

    public BranchRunner(f_2[] branchArr, i_2 suspendBody, int n) {
        this.branches = branchArr;
        this.body = suspendBody;
        this.mode = n;
    }

    @Override
    public final Object b(g collector, d_2 continuation) {
        switch (this.mode) {
            default: {
                Object object = c_2.a(continuation, H_2.m, new ListTools(null, this.body, 1), collector, this.branches);
                // A suspended result is passed through unchanged so the caller can resume later;
                // any completed result collapses to x_2.a.
                return object != a_2.COROUTINE_SUSPENDED ? x_2.a : object;
            }
            case 0: 
        }
        Object object = c_2.a(continuation, new ElementSource(this.branches, 3), new ListTools(null, this.body, 0), collector, this.branches);
        return object != a_2.COROUTINE_SUSPENDED ? x_2.a : object;
    }
}
