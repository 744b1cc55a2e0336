/*
 * Binds the views of phone-number and password-reset layouts, keeping each layout's widgets in the
 * same set of View fields and recording which layout in layoutType. Two factories each inflate a
 * layout, look up six required children by id in a fixed order and throw naming the first one
 * missing. Otherwise they hand the views to a constructor with a fixed layoutType: inflate
 * produces layoutType 3 and inflatePhoneField layoutType 7. getRoot casts rootView according to
 * layoutType, and getPassword and getConfPassword expose two fields under reset-form names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;

public final class PhoneNumberBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds; decides the root view's type.
    public final int layoutType;

    /**
     * Cast by getRoot to LinearLayout when layoutType is 1 and to ConstraintLayout for every other
     * value, so its runtime type must agree with layoutType.
     */
    public final ViewGroup rootView;

    public final View container;

    public final View primaryButton;

    public final View titleText;

    public final View optionsLayout;

    public final View toggleButton;

    public final View inputField;

    /**
     * Takes layoutType from the caller, as does the next constructor; only these two can produce
     * values other than 3 and 7.
     */
    public PhoneNumberBinding(ViewGroup rootView, View container, View primaryButton, View titleText,
            TextView optionsLayout, View toggleButton, ViewGroup inputField, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.optionsLayout = optionsLayout;
        this.toggleButton = toggleButton;
        this.inputField = inputField;
    }

    /**
     * rootView is a ConstraintLayout here, so callers must not pass layoutType 1, for which
     * getRoot casts rootView to LinearLayout.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, View container, View primaryButton,
            View optionsLayout, TextView titleText, TextView toggleButton, TextView inputField,
            int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
        this.inputField = inputField;
    }

    /**
     * Fixed at 7. The parameter order puts titleText before inputField, the reverse of the
     * layoutType 3 constructor below, so callers must match the order of whichever constructor
     * they call.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, ConstraintLayout container,
            EditText primaryButton, ImageView optionsLayout, CountryCodePicker toggleButton,
            TextView titleText, TextView inputField) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.optionsLayout = optionsLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.inputField = inputField;
    }

    public PhoneNumberBinding(ConstraintLayout rootView, ConstraintLayout container,
            PUIButtonPrimary primaryButton, LinearLayout optionsLayout, PUIButtonToggle toggleButton,
            EditText inputField, TextView titleText) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.optionsLayout = optionsLayout;
        this.toggleButton = toggleButton;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so the
        // root's own layout attributes are not applied, and nothing is attached.
        View rootView = inflater.inflate(2131492929, null, false);
        int id;
        // Each lookup sets id first, so breaking out leaves id holding the missing view's id for
        // the exception below.
        missingId: {
            id = 2131296611;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131296686;
            PUIButtonPrimary primaryButton = (PUIButtonPrimary) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131296739;
            LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = 2131296752;
            PUIButtonToggle toggleButton = (PUIButtonToggle) ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            id = 2131296894;
            EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = 2131297735;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The argument order matches the layoutType 3 constructor: toggleButton, then
            // inputField, then titleText.
            return new PhoneNumberBinding((ConstraintLayout) rootView, container, primaryButton,
                    optionsLayout, toggleButton, inputField, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PhoneNumberBinding inflatePhoneField(LayoutInflater inflater, ConstraintLayout parent) {
        // Inflated against parent for layout parameters but not attached, so the caller adds the
        // view itself.
        View rootView = inflater.inflate(2131493225, parent, false);
        int id;
        missingId: {
            id = 2131296761;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131296903;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = 2131297105;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297326;
            CountryCodePicker countryPicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (countryPicker == null) {
                break missingId;
            }

            id = 2131297756;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131297770;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // Maps onto the layoutType 7 constructor: phoneInput becomes primaryButton, iconImage
            // becomes optionsLayout, countryPicker becomes toggleButton, labelText becomes
            // titleText and hintText becomes inputField.
            return new PhoneNumberBinding((ConstraintLayout) rootView, container, phoneInput,
                    iconImage, countryPicker, labelText, hintText);
        }
        // Resolves the numeric id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The reset form's password field (titleText). */
    public final View getPassword() {
        // In a binding from inflate this is the last TextView looked up; in one from
        // inflatePhoneField it is labelText.
        return titleText;
    }

    /** The reset form's confirmation field (optionsLayout). */
    public final View getConfPassword() {
        // From inflate this is the LinearLayout; from inflatePhoneField the same field holds the
        // ImageView.
        return optionsLayout;
    }

    @Override
    public final View getRoot() {
        // Only case 1 differs; cases 0 and 2 to 6 and the default all cast to ConstraintLayout. So
        // both factory-built bindings, with layoutType 3 and 7, return a ConstraintLayout root.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
