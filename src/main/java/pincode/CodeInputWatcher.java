/*
 * Watches one box of a four-box code entry and keeps it to a single character. Once a box holds a
 * character, focus moves to the next box. After every change all four boxes in fieldGroup are
 * checked: when all hold text completeAction runs, otherwise incompleteAction, so exactly one of
 * them runs per edit.
 */
package pincode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import form.CodeFieldGroup;

import app.verify.CodeVerifyLambda;

import kotlin.jvm.functions.Function0;

public final class CodeInputWatcher implements TextWatcher {
    public final EditText firstField;
    public final EditText nextField;
    public final CodeFieldGroup fieldGroup;
    public final Function0 completeAction;
    public final Function0 incompleteAction;

    public CodeInputWatcher(
            EditText firstField,
            EditText nextField,
            CodeFieldGroup fieldGroup,
            CodeVerifyLambda completeAction,
            CodeVerifyLambda incompleteAction
    ) {
        this.firstField = firstField;
        this.nextField = nextField;
        this.fieldGroup = fieldGroup;
        this.completeAction = completeAction;
        this.incompleteAction = incompleteAction;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keep only the last typed character
        if (String.valueOf(s).length() > 1) {
            // Typing into a filled box, for example 1 then 7 giving 17, leaves only 7 and puts the
            // cursor after it.
            String str = String.valueOf(s != null ? s.charAt(s.length() - 1) : null);
            firstField.setText(str);
            firstField.setSelection(1);
        }
        // move on to the next field once a character is entered
        if (String.valueOf(s).length() == 1 && nextField != null) {
            nextField.requestFocus();
        }
        // Runs after the trimming above, so the check sees the box already reduced to one
        // character.
        if (((EditText) fieldGroup.first).getText().length() > 0 && ((EditText) fieldGroup.second).getText().length() > 0 && ((EditText) fieldGroup.third).getText().length() > 0 && ((EditText) fieldGroup.fourth).getText().length() > 0) {
            completeAction.invoke();
        } else {
            incompleteAction.invoke();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
