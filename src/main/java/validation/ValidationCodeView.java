package validation;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.verify.TextResultCallback;

import io.ralbetia.padamvx.R;

/**
 * The validation code field of a screen, laid out in the given container: once the code has all
 * its digits it goes to the callback.
 */
public final class ValidationCodeView {
    /** How many digits a validation code has. */
    public static final int CODE_LENGTH = 4;

    public final EditText codeInput;

    public ValidationCodeView(Activity activity, TextResultCallback callback, ConstraintLayout container) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_validation_code, container, false);
        container.removeAllViews();
        container.addView(view);
        this.codeInput = view.findViewById(R.id.etValidationCode);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (text.length() == CODE_LENGTH) {
                    callback.onResult(text.toString());
                }
            }
        });
    }
}
