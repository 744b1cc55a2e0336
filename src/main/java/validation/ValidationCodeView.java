/*
 * Puts a validation code field into a container and passes the typed code to a callback once it is
 * complete. The constructor swaps the inflated layout in for the container's old children, then
 * watches the field's text. When the callback is the phone validation screen, the constructor also
 * posts a request for a code to the number read from that screen's phone field.
 */
package validation;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ServiceLocator;
import app.reservation.HttpMethod;
import app.verify.TextResultCallback;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity;

import java.util.HashMap;

import kotlin.Unit;
import phone.HostScreen;

/**
 * The validation code field of a screen, laid out in the given container: once the code has all
 * its digits it goes to the callback. The phone edit screen has asked for the code before showing
 * the field; the start's phone validation (ValidatePhoneActivity) asks for none, so the code is
 * asked for here, to the number that screen shows (a refusal is told in a toast).
 */
public final class ValidationCodeView {
    /** How many digits a validation code has. */
    public static final int CODE_LENGTH = 4;

    public final EditText codeInput;

    public ValidationCodeView(Activity activity, TextResultCallback callback, ConstraintLayout container) {
        // Inflated with attachToRoot false, so the view is added only after the container has been
        // emptied.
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
                // The test is for an exact length, not a minimum. With four digits typed the
                // callback fires; deleting one and typing it again fires it once more.
                if (text.length() == CODE_LENGTH) {
                    callback.onResult(text.toString());
                }
            }
        });
        if (callback instanceof ValidatePhoneActivity) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone_number", HostScreen.getFullNumber(((ValidatePhoneActivity) callback).phoneNumberView));
            // The success lambda ignores the answer. Only a failure reaches the user, as its
            // message in a long toast; its code and json are not shown.
            ServiceLocator.getApi().request(HttpMethod.POST, "get-phone-number-validation-code", null, params, false, answer -> Unit.INSTANCE, (message, code, json) -> {
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            });
        }
    }
}
