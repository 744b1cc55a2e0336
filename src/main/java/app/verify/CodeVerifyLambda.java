/*
 * Zero-argument callback for a VerifyManager. Kind 0 validates four single-digit code fields and
 * submits them as one string. Any other kind resets the manager. Validation stops at the first bad
 * field and reports a format error through a DispatchLambda instead of submitting.
 */
package app.verify;

import app.api2.DispatchLambda;

import android.text.TextUtils;
import android.widget.EditText;

import form.CodeFieldGroup;

import input.CodeSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import verification.VerifyManager;

public final class CodeVerifyLambda extends Lambda implements Function0 {
    public final int kind;
    public final VerifyManager manager;

    public CodeVerifyLambda(VerifyManager verifyManager, int i) {
        super(0);
        this.kind = i;
        this.manager = verifyManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VerifyManager verifyManager = this.manager;
                CodeFieldGroup codeFieldGroup = (CodeFieldGroup) verifyManager.codeFormManager;
                CodeSubmitter codeSubmitter = new CodeSubmitter(2, verifyManager);
                DispatchLambda dispatchLambda = new DispatchLambda(24, verifyManager);
                // Fields are read in a fixed order from the manager's code form group, and that
                // order fixes each digit's position in the submitted code.
                EditText[] elements = {(EditText) codeFieldGroup.first, (EditText) codeFieldGroup.second, (EditText) codeFieldGroup.third, (EditText) codeFieldGroup.fourth};
                // every field must hold a single digit
                for (int i = 0; i < 4; i++) {
                    EditText editText = elements[i];
                    // A field longer than one character also gets an inline error before the
                    // shared error report; empty or non-digit fields get only the report.
                    if (editText.getText().toString().length() > 1) {
                        editText.setError("format invalide");
                    } else if (editText.getText().toString().length() == 1 && TextUtils.isDigitsOnly(editText.getText().toString())) {
                        // An empty field passes isDigitsOnly, so the field must also hold
                        // exactly one character.
                        continue;
                    }
                    dispatchLambda.invoke("Format non reconnu", "Le code de récupération doit être composé de 4 chiffres");
                    return Unit.INSTANCE;
                }
                // Reached only when all four fields pass; for example, fields holding 1, 2, 3 and
                // 4 submit "1234".
                codeSubmitter.submit(elements[0].getText().toString() + elements[1].getText().toString() + elements[2].getText().toString() + elements[3].getText().toString());
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 only resets the manager.
                this.manager.reset();
                return Unit.INSTANCE;
        }
    }
}
