package cardform;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import inputmodel.CreditCardModel;

import io.ralbetia.padamvx.R;

import wallet.addmethod.ThreeFieldTextWatcher;

/**
 * The new card form: a card number, an expiry date and a security code field, added to the
 * container, each copying what is typed into the model.
 */
public final class CreditCardFormView {
    public final Object model = new CreditCardModel();
    public final EditText numberField;
    public final EditText expiryField;
    public final EditText securityCodeField;

    public CreditCardFormView(Context context, LinearLayout container) {
        numberField = addField(context, container, R.string.card_form_number_hint, 1);
        expiryField = addField(context, container, R.string.card_form_expiry_hint, 2);
        securityCodeField = addField(context, container, R.string.card_form_security_code_hint, 0);
    }

    private EditText addField(Context context, LinearLayout container, int hint, int fieldIndex) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.addTextChangedListener(new ThreeFieldTextWatcher(this, fieldIndex));
        container.addView(field);
        return field;
    }
}
