/*
 * Abstract binder stub for DelegateD, built on RemoteStub with null and 0, whose transactionCode
 * is set to 0 in a static block.
 */
package app.ixradex;

import binder.RemoteStub;

public abstract class StubD extends RemoteStub implements DelegateD {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

    protected StubD() {
        super(null, 0);
    }
}
