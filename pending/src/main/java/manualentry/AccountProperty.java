package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import internal.FunctionReference;

/**
 * Property reference named account; get calls b() on the state, which must be a ManualEntryState.
 */
public final class AccountProperty extends FunctionReference {
    public static final AccountProperty INSTANCE = new AccountProperty(ManualEntryState.class, "account", "getAccount()Ljava/lang/String;", 0);

    public AccountProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        return ((ManualEntryState) state).b();
    }
}
