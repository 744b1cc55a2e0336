/*
 * Copies one SEPA form field into the holder's model after each edit: index 0 writes firstPart,
 * and any other index writes secondPart. The other two TextWatcher hooks do nothing.
 */
package wallet.addmethod;

import android.text.Editable;
import android.text.TextWatcher;

import inputmodel.SepaModel;

import sepaform.SepaFormView;

public final class TwoFieldTextWatcher implements TextWatcher {
    public final int fieldIndex;
    public final SepaFormView holder;

    public TwoFieldTextWatcher(SepaFormView sepaFormView, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.holder = sepaFormView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (fieldIndex) {
            case 0: {
                // The model is read from the holder on every edit, and the cast throws if it is
                // not a SepaModel; a null editable is stored as the text "null".
                SepaModel model = (SepaModel) this.holder.model;
                model.firstPart = String.valueOf(editable);
                return;
            }
            default: {
                SepaModel model = (SepaModel) this.holder.model;
                model.secondPart = String.valueOf(editable);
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
