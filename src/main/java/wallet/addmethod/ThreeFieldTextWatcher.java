package wallet.addmethod;

import android.text.Editable;
import android.text.TextWatcher;

import cardform.CreditCardFormView;

import payment.model.CreditCardModel;

/**
 * Copies one form field into the card model after each edit. Index 0 writes securityCode, 1 writes
 * number, any other index writes expiration, so the index order differs from the part order.
 */
public final class ThreeFieldTextWatcher implements TextWatcher {
    public final int fieldIndex;
    public final CreditCardFormView holder;

    public ThreeFieldTextWatcher(CreditCardFormView creditCardFormView, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.holder = creditCardFormView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (fieldIndex) {
            case 0: {
                CreditCardModel model = (CreditCardModel) this.holder.model;
                // String.valueOf turns a null Editable into the text "null" rather than null.
                model.securityCode = String.valueOf(editable);
                return;
            }
            case 1: {
                CreditCardModel model = (CreditCardModel) this.holder.model;
                model.number = String.valueOf(editable);
                return;
            }
            default: {
                CreditCardModel model = (CreditCardModel) this.holder.model;
                model.expiration = String.valueOf(editable);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
