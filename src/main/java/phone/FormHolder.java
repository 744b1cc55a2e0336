/*
 * A plain holder for a phone field's context and view binding, plus a mutable hasError flag that
 * starts false and is set by callers.
 */
package phone;

import android.content.Context;

import app.ui.binding.PhoneNumberBinding;

/**
 * The phone number field of a form: its views and context, and whether it shows an error.
 */
public final class FormHolder {
    public final Context context;
    public final PhoneNumberBinding binding;
    public boolean hasError;

    public FormHolder(Context context, PhoneNumberBinding binding) {
        this.context = context;
        this.binding = binding;
    }
}
