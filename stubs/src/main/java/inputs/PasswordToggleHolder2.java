// Stand-in for Material's PasswordToggleEndIconDelegate: a password field's (editText) eye icon,
// checked while the password shows in clear.
package inputs;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public class PasswordToggleHolder2 {
    public EditText editText;
    public final CheckableImageButton endIcon;

    public PasswordToggleHolder2(EditText editText, CheckableImageButton endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void updateIcon() {
        endIcon.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
