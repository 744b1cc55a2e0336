/*
 * Adapts a Provider of PaymentConfiguration into a zero-argument Kotlin function, so a caller can
 * read one key on demand.
 */
package app.di2;

import inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import configuration.PaymentConfiguration;

/**
 * Kind 0 reads publishableKey and any other kind stripeAccountId, fetching the
 * PaymentConfiguration anew on each invoke.
 */
public final class ListenerLambda extends Lambda implements Function0 {
    public final Provider source;
    public final int kind;

    public ListenerLambda(Provider provider, int i) {
        // super(0) gives the Lambda base class an arity of 0, matching Function0.
        super(0);
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A provider yielding anything other than a PaymentConfiguration fails here with
                // ClassCastException.
                return ((PaymentConfiguration) this.source.get()).publishableKey;
            default:
                return ((PaymentConfiguration) this.source.get()).stripeAccountId;
        }
    }
}
