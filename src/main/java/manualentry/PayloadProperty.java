package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference named payload; get calls g() on the state, which must be a ManualEntryState.
 */
public final class PayloadProperty extends PropertyReference1Impl {
    public static final PayloadProperty INSTANCE = new PayloadProperty(ManualEntryState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    public PayloadProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        return ((ManualEntryState) state).g();
    }
}
