/*
 * Kotlin property reference to ConsentState's consent: get() casts its argument to ConsentState
 * and returns getConsent(), and INSTANCE is the shared reference.
 */
package app.consent;

import com.stripe.android.financialconnections.features.consent.ConsentState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ConsentPropertyReference extends PropertyReference1Impl {
    public static final ConsentPropertyReference INSTANCE = new ConsentPropertyReference(ConsentState.class, "consent", "getConsent()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((ConsentState) obj).getConsent();
    }

    public ConsentPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
