/*
 * Kotlin property reference naming the account String getter of ManualEntryState, shared through
 * INSTANCE.
 */
package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AccountProperty extends PropertyReference1Impl {
    public static final AccountProperty INSTANCE = new AccountProperty(ManualEntryState.class, "account", "getAccount()Ljava/lang/String;", 0);

    public AccountProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        // The receiver must be a ManualEntryState, otherwise the cast throws; the value comes from
        // its b() method.
        return ((ManualEntryState) state).b();
    }
}
