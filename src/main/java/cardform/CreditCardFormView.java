/*
 * Builds three numeric fields in order and gives each its own ThreeFieldTextWatcher over this
 * form, so the shared model fills as the user types. submit then checks the typed values from that
 * model rather than from the fields.
 */
package cardform;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import payment.model.CreditCardModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import io.ralbetia.padamvx.R;

import wallet.addmethod.ThreeFieldTextWatcher;

/**
 * The new card form: a card number, an expiry date and a security code field, added to the
 * container, each copying what is typed into the model. Submitting checks what was typed.
 */
public final class CreditCardFormView {
    /**
     * Starts as three empty strings, so submitting an untouched form fails on the number first.
     */
    public final Object model = new CreditCardModel("", "", "");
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

    /**
     * Gives the card number, the expiry month and year (two digits each, from "MM/YY" or "MMYY")
     * and the security code to onValid; when a field is missing or malformed, onInvalid gets that
     * field's name (the reason) and the form's error message instead.
     */
    public void submit(Function4 onValid, Function2 onInvalid) {
        CreditCardModel card = (CreditCardModel) model;
        // Spaces and slashes are stripped before checking: "4111 1111 1111 1111" becomes 16 digits
        // and "09/27" becomes "0927".
        String number = card.number.replace(" ", "");
        String expiry = card.expiration.replace("/", "");
        String securityCode = card.securityCode;
        // Checks run in the order number, expiry, security code, and only the first failure is
        // reported. "13/27" fails as expiry because the month must be 01 to 12, and "9/27" fails
        // because it leaves only three digits.
        String invalid = !number.matches("[0-9]{12,19}") ? "number" : !expiry.matches("(0[1-9]|1[0-2])[0-9]{2}") ? "expiry"
                : !securityCode.matches("[0-9]{3,4}") ? "security_code" : null;
        if (invalid != null) {
            // The message comes from the number field's context and is the same text whichever
            // field failed; only the reason differs.
            onInvalid.invoke(invalid, numberField.getContext().getString(R.string.card_form_invalid));
            return;
        }
        // For "0927" the month is "09" and the year "27".
        onValid.invoke(number, expiry.substring(0, 2), expiry.substring(2), securityCode);
    }
}
