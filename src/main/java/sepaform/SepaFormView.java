/*
 * Adds two text fields to the container. Each gets a TwoFieldTextWatcher built from this form and
 * the field's index (0 holder, 1 IBAN). getMethod reads the model into a new Sepa on every call.
 */
package sepaform;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import inputmodel.SepaModel;

import io.ralbetia.padamvx.R;

import payment.model.Sepa;

import wallet.addmethod.TwoFieldTextWatcher;

/**
 * The new SEPA form: an account holder and an IBAN field, added to the container, each copying
 * what is typed into the model. The method is what was typed as the bank account a payment sends.
 */
public final class SepaFormView {
    /**
     * Declared as Object but always a SepaModel, because it is final and set here; getMethod casts
     * it back.
     */
    public final Object model = new SepaModel();
    public final EditText holderField;
    public final EditText ibanField;

    public SepaFormView(Context context, LinearLayout container) {
        holderField = addField(context, container, R.string.sepa_form_holder_hint, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME, 0);
        // The cap-characters flag only asks the keyboard for capitals; it does not change text
        // that is typed or pasted.
        ibanField = addField(context, container, R.string.sepa_form_iban_hint, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 1);
    }

    public Sepa getMethod() {
        SepaModel typed = (SepaModel) model;
        // A new Sepa on each call, so typing after a call leaves an already returned method as it
        // was.
        Sepa sepa = new Sepa();
        sepa.name = typed.firstPart;
        sepa.ibanNumber = typed.secondPart;
        return sepa;
    }

    private EditText addField(Context context, LinearLayout container, int hint, int inputType, int fieldIndex) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        // The watcher is attached before the field is added to the container, so every edit the
        // user makes reaches it.
        field.addTextChangedListener(new TwoFieldTextWatcher(this, fieldIndex));
        container.addView(field);
        return field;
    }
}
