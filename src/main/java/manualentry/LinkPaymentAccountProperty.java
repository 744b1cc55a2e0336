/*
 * Kotlin property reference naming the linkPaymentAccount getter of ManualEntryState, which
 * returns an Async, shared through INSTANCE.
 */
package manualentry;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LinkPaymentAccountProperty extends PropertyReference1Impl {
    public static final LinkPaymentAccountProperty INSTANCE = new LinkPaymentAccountProperty(ManualEntryState.class, "linkPaymentAccount", "getLinkPaymentAccount()Lcom/airbnb/mvrx/Async;", 0);

    public LinkPaymentAccountProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object state) {
        // The receiver must be a ManualEntryState, otherwise the cast throws; the value comes from
        // its f() method.
        return ((ManualEntryState) state).f();
    }
}
