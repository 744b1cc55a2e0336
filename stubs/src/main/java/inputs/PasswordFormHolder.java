// Stand-in for Material's ClearTextEndIconDelegate: a text field's clear icon, shown while the field
// (editText) holds text.
package inputs;

import android.view.View;
import android.widget.EditText;

public class PasswordFormHolder {
    public EditText editText;
    public final View endIcon;

    public PasswordFormHolder(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * Focus is ignored; Material's clear icon also needs the field focused.
     */
    public void updateIcon() {
        boolean hasText = editText != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
