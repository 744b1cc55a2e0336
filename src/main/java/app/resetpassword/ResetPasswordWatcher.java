/*
 * Watches the reset-password screen's text fields, one instance per field, with kind choosing how
 * it reacts. Kinds 0 and 1 re-check the submit button after each edit. Kind 2 clears the error on
 * the binding's inputField while the user types, and every other kind clears the error on its
 * toggleButton. beforeTextChanged and the private helpers do nothing.
 */
package app.resetpassword;

import app.ui.binding.PhoneNumberBinding;

import runtime.TypeChecks;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;

public final class ResetPasswordWatcher implements TextWatcher {

    /**
     * The activity whose binding and submit button are updated; a final field, so the watcher
     * holds it for its whole life.
     */
    public final ResetPasswordActivity activity;
    public final int kind;

    public ResetPasswordWatcher(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void afterTextChangedKind2(Editable s) {
    }

    private final void afterTextChangedKind3(Editable s) {
    }

    private final void beforeTextChangedKind0(int start, int count, int after, CharSequence s) {
    }

    private final void beforeTextChangedKind1(int start, int count, int after, CharSequence s) {
    }

    private final void beforeTextChangedKind2(int start, int count, int after, CharSequence s) {
    }

    private final void beforeTextChangedKind3(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangedKind0(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangedKind1(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ResetPasswordActivity activity = this.activity;
        // Only kinds 0 and 1 react once an edit is done, and both call the same method, so an edit
        // in either field re-evaluates the button.
        switch (this.kind) {
            case 0: {
                int i = ResetPasswordActivity.defaultValue;
                activity.updateSubmitButton();
                return;
            }
            case 1: {
                int i2 = ResetPasswordActivity.defaultValue;
                activity.updateSubmitButton();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Errors are cleared here rather than in afterTextChanged, so an error disappears as the
        // text changes; kinds 0 and 1 return at once.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2: {
                PhoneNumberBinding phoneNumberBinding = this.activity.binding;
                // The activity's binding must be assigned before the field receives text;
                // otherwise the edit throws with binding reported as unset.
                if (phoneNumberBinding != null) {
                    ((TextInputLayout) phoneNumberBinding.inputField).setError(null);
                    break;
                } else {
                    TypeChecks.lateinitFailed("binding");
                    throw null;
                }
            }
            // Covers kind 3 and any other value, clearing the error shown on the binding's
            // toggleButton.
            default:
                PhoneNumberBinding phoneNumberBinding2 = this.activity.binding;
                if (phoneNumberBinding2 != null) {
                    ((TextInputLayout) phoneNumberBinding2.toggleButton).setError(null);
                    break;
                } else {
                    TypeChecks.lateinitFailed("binding");
                    throw null;
                }
        }
    }

}
