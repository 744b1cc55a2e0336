/*
 * Builds the payment request map {"method": method.value, "data": DialogUtils.wrap(inner)}, where
 * inner holds paymentId under one key chosen by type. The String constructor fixes type 2 and the
 * STRIPE method, so new PaymentMethodParams("abc") yields inner {"payment_intent_id": "abc"}.
 */
package payment.model;

import runtime.TypeChecks;

import java.util.HashMap;

import dialogs.DialogUtils;

public final class PaymentMethodParams implements PaymentParams {

    // selects the key under which paymentId is sent: 0 order, 1 customer token, else payment intent
    public final int type;
    public PaymentMethod method;
    public String paymentId;

    /**
     * Sets only type. method must be assigned before toMap, which reads method.value in every
     * branch, and paymentId must be assigned too unless it should be put as null.
     */
    public PaymentMethodParams(int type) {
        this.type = type;
    }

    public PaymentMethodParams(String paymentId) {
        this.type = 2;
        TypeChecks.checkNotNullParameter(paymentId, "paymentId");
        this.paymentId = paymentId;
        this.method = PaymentMethod.STRIPE;
        new HashMap();
    }

    @Override
    public final HashMap<String, Object> toMap() {
        switch (this.type) {
            case 0: {
                HashMap params = new HashMap();
                params.put("method", this.method.value);
                HashMap data = new HashMap();
                data.put("order_id", this.paymentId);
                params.put("data", DialogUtils.wrap(data));
                return params;
            }
            case 1: {
                HashMap params = new HashMap();
                params.put("method", this.method.value);
                HashMap data = new HashMap();
                data.put("customerToken", this.paymentId);
                params.put("data", DialogUtils.wrap(data));
                return params;
            }
            default: {
                HashMap params = new HashMap();
                params.put("method", this.method.value);
                HashMap data = new HashMap();
                data.put("payment_intent_id", this.paymentId);
                params.put("data", DialogUtils.wrap(data));
                return params;
            }
        }
    }
}
