/*
 * Inflates the phone field into the given container and registers the number input with the
 * country picker. The picker then reads the digits typed there. All later work goes through
 * phoneBinding: the full number is read back from the picker, and label size and editability are
 * set on the binding's views.
 */
package phone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PhoneNumberBinding;

import com.hbb20.CountryCodePicker;

/**
 * The phone number field of a screen: a country calling code picker and the number, laid out for
 * the given container (which the screen adds it to).
 */
public final class HostScreen {
    public final Activity activity;
    public final Object listener;
    public final PhoneNumberBinding phoneBinding;

    public HostScreen(Activity activity, ViewGroup container, Object listener) {
        this.activity = activity;
        this.listener = listener;
        // The container must be a ConstraintLayout or the cast throws. The binding's toggleButton
        // and primaryButton are cast to the picker and to an EditText, so the layout must hold
        // those types.
        this.phoneBinding = PhoneNumberBinding.inflatePhoneField(LayoutInflater.from(activity), (ConstraintLayout) container);
        ((CountryCodePicker) phoneBinding.toggleButton).registerCarrierNumberEditText((EditText) phoneBinding.primaryButton);
    }

    /** The number with its calling code, such as "+33612345678". */
    public static String getFullNumber(HostScreen hostScreen) {
        // Read from the picker rather than the text field: once the input is registered, the
        // picker joins its selected calling code with the typed digits.
        return ((CountryCodePicker) hostScreen.phoneBinding.toggleButton).getFullNumberWithPlus();
    }

    /** The number as getFullNumber gives it, which the edit screen compares with the one it started with. */
    public static String extractPhoneNumber(HostScreen hostScreen) {
        return getFullNumber(hostScreen);
    }

    public final void setLabelTextSize(float size) {
        ((TextView) phoneBinding.titleText).setTextSize(size);
    }

    /** The edit screen's name for setLabelTextSize. */
    public final void setLabelSize(float size) {
        setLabelTextSize(size);
    }

    /** Whether the number and its calling code can be changed. */
    public final void setEditable(boolean editable) {
        // Both the input and the picker are switched, so while disabled neither the digits nor the
        // country can change.
        phoneBinding.primaryButton.setEnabled(editable);
        phoneBinding.toggleButton.setEnabled(editable);
    }
}
