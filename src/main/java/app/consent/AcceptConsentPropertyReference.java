/*
 * Kotlin property reference for ConsentState's acceptConsent; INSTANCE is the one shared reference
 * and carries the JVM getter signature.
 */
package app.consent;

import com.stripe.android.financialconnections.features.consent.ConsentState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AcceptConsentPropertyReference extends PropertyReference1Impl {
    public static final AcceptConsentPropertyReference INSTANCE = new AcceptConsentPropertyReference(ConsentState.class, "acceptConsent", "getAcceptConsent()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException if handed anything other than a ConsentState.
        return ((ConsentState) obj).getAcceptConsent();
    }

    public AcceptConsentPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
