/*
 * Abstract binder stub for DelegateB, built on RemoteStub with null and 0, whose transactionCode
 * is set to 0 in a static block.
 */
package app.ixradex;

import binder.RemoteStub;

public abstract class StubB extends RemoteStub implements DelegateB {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

    protected StubB() {
        super(null, 0);
    }
}
