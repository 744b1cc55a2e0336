/*
 * Three shared presets, CREDIT, ONBOARD and FREE, each hold a map containing only the method value
 * of their PaymentMethod.
 */
package payment.model;

import java.util.HashMap;

public final class PresetPaymentParams implements PaymentParams {

    public final HashMap params;
    public static final PresetPaymentParams CREDIT;
    public static final PresetPaymentParams ONBOARD;
    public static final PresetPaymentParams FREE;

    static {
        CREDIT = new PresetPaymentParams(PaymentMethod.CREDIT);
        ONBOARD = new PresetPaymentParams(PaymentMethod.ONBOARD);
        FREE = new PresetPaymentParams(PaymentMethod.FREE);
    }

    public PresetPaymentParams(PaymentMethod paymentMethod) {
        HashMap params = new HashMap();
        params.put("method", paymentMethod.value);
        this.params = params;
    }

    @Override
    public final HashMap<String, Object> toMap() {
        // The stored map itself is returned, not a copy, so any change a caller makes is seen by
        // every later user of that preset.
        return this.params;
    }
}
