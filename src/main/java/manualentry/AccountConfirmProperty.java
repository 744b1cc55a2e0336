/*
 * Kotlin property reference naming the accountConfirm String getter of ManualEntryState, shared
 * through INSTANCE.
 */
package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AccountConfirmProperty extends PropertyReference1Impl {
    public static final AccountConfirmProperty INSTANCE = new AccountConfirmProperty(ManualEntryState.class, "accountConfirm", "getAccountConfirm()Ljava/lang/String;", 0);

    public AccountConfirmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        // The receiver must be a ManualEntryState, otherwise the cast throws; the value comes from
        // its c() method.
        return ((ManualEntryState) state).c();
    }
}
