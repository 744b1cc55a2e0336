/*
 * Holds a form field's request, quantity, label, code field group and two discount observables,
 * plus a mutable reference string that getError and setError expose as the error. The reference
 * always starts null.
 */
package app.ui.margin;

import Ja.DiscountObservable;

import Yb.ObservableString;

import y5.CodeFieldGroup;

public final class FormField {
    public final FormRequest request;
    public final Integer quantity;
    public final String label;
    public final CodeFieldGroup account;
    public final ObservableString discount;
    public final ObservableString fallbackDiscount;
    public String reference;

    /** The field's error (reference). */
    public final String getError() {
        return reference;
    }

    public final void setError(String error) {
        this.reference = error;
    }

    /**
     * Only bit 0x20 of mask is tested. For example, mask 32 leaves fallbackDiscount null and mask
     * 0 keeps the given one, while the other bits change nothing.
     */
    public FormField(FormRequest request, Integer quantity, String label, CodeFieldGroup account, DiscountObservable discount, DiscountObservable fallbackDiscount, int mask) {
        DiscountObservable fallbackDiscountOrNull = null;
        // Bit 0x20 marks the fallback discount as omitted
        if ((mask & 32) == 0) {
            fallbackDiscountOrNull = fallbackDiscount;
        }
        this.reference = null;
        this.request = request;
        this.quantity = quantity;
        this.label = label;
        this.account = account;
        this.discount = discount;
        this.fallbackDiscount = fallbackDiscountOrNull;
    }
}
