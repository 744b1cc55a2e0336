/*
 * Holds what code entry needs and clears the error marks of its four fields. The field group is
 * stored untyped and cast back in reset(). The constructor only takes a CodeFieldGroup, so that
 * cast holds.
 */
package verification;

import android.content.Context;
import android.widget.EditText;

import app.verify.TextResultCallback;

import form.CodeFieldGroup;

/**
 * Verification code entry: the four code fields (codeFormManager), the context its messages are
 * shown in, and who receives a complete code.
 */
public final class VerifyManager {
    public final Context context;
    public final Object codeFormManager;
    public final TextResultCallback resultCallback;

    public VerifyManager(Context context, CodeFieldGroup codeFields, TextResultCallback resultCallback) {
        this.context = context;
        this.codeFormManager = codeFields;
        this.resultCallback = resultCallback;
    }

    /** Clears the errors shown on the code fields, as the code is being typed again. */
    public void reset() {
        CodeFieldGroup fields = (CodeFieldGroup) codeFormManager;
        // Walks the four fields in order; setError(null) removes each field's error message and
        // icon.
        for (EditText field : new EditText[] {fields.first, fields.second, fields.third, fields.fourth}) {
            field.setError(null);
        }
    }
}
