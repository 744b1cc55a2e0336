/*
 * A no-argument function returning one of two fields of a PaymentConfiguration, chosen by index.
 */
package app.net.continuations;

import app.fraud.PaymentConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PairFieldGetter extends Lambda implements Function0 {
    public final int index;
    public final PaymentConfiguration configuration;

    public PairFieldGetter(PaymentConfiguration paymentConfiguration, int i) {
        super(0);
        this.index = i;
        this.configuration = paymentConfiguration;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Index 0 selects firstValue and every other index, including negatives, selects
        // secondValue; the field is read on each invoke, not at construction.
        switch (this.index) {
            case 0:
                obj = this.configuration.firstValue;
                break;
            default:
                obj = this.configuration.secondValue;
                break;
        }
        return obj;
    }
}
