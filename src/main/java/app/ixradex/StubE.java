/*
 * Abstract binder stub for DelegateE, built on RemoteStub with null and 0, whose transactionCode a
 * static block sets to 0.
 */
package app.ixradex;

import binder.RemoteStub;

public abstract class StubE extends RemoteStub implements DelegateE {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

    protected StubE() {
        super(null, 0);
    }
}
