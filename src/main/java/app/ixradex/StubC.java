/*
 * Abstract binder stub for DelegateC, built on RemoteStub with null and 0, whose transactionCode a
 * static block sets to 0.
 */
package app.ixradex;

import binder.RemoteStub;

public abstract class StubC extends RemoteStub implements DelegateC {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

    protected StubC() {
        super(null, 0);
    }
}
