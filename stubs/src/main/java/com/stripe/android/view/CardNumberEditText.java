// Stand-in for Stripe's CardNumberEditText: the card brand of the number typed, and the length
// filter that fits that brand's longest number with its spaces.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import t7.a_2;

public class CardNumberEditText extends StripeEditText {
    private a_2 cardBrand = a_2.Unknown;

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBrand(a_2 brand) {
        cardBrand = brand;
    }

    public a_2 getCardBrand() {
        return cardBrand;
    }

    /**
     * updateLengthFilter: 15 digits and 2 spaces for American Express, 14 and 2 for Diners Club, 16
     * and 3 otherwise.
     */
    public static void refreshLengthFilter(CardNumberEditText editText) {
        int length;
        switch (editText.cardBrand) {
            case AmericanExpress:
                length = 17;
                break;
            case DinersClub:
                length = 16;
                break;
            default:
                length = 19;
        }
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }
}
