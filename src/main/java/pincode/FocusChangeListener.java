/*
 * Handles focus changes using views read from the owner's binding, cast to PhoneNumberBinding. One
 * of two behaviours is chosen by the type given at construction: type 0 mirrors focus onto the
 * container's selected state, and any other type moves focus to the primary button.
 */
package pincode;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PhoneNumberBinding;

import screens.HostScreen;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final HostScreen owner;
    public final int type;

    public FocusChangeListener(HostScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    private void onFocusChangePhone(View view, boolean hasFocus) {
        ((ConstraintLayout) ((PhoneNumberBinding) owner.binding).container).setSelected(hasFocus);
    }

    private void onFocusChangeSubmit(View view, boolean hasFocus) {
        // Losing focus does nothing, so focus is only pushed forward, never pulled back.
        if (hasFocus) {
            ((EditText) ((PhoneNumberBinding) owner.binding).primaryButton).requestFocus();
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // type selects which of the two focus behaviours applies
        switch (type) {
            case 0:
                onFocusChangePhone(view, hasFocus);
                break;

            default:
                onFocusChangeSubmit(view, hasFocus);
        }
    }
}
