// Stand-in for hbb20's CountryCodePicker, on android.widget.LinearLayout: the selected country's
// calling code (France's until set), which it shows ("+33"), and the phone number typed in the
// carrier number field it is given (held here while it has none); a full number splits into a
// known calling code and the rest. d() says whether the full number is valid (E.164: a '+', then
// 8 to 15 digits not starting with 0), and I0 hears of changes of that validity, the last one told
// in B0, through the carrier field's watcher (the app's TextChangeWatcher of kind 11, where the
// shrinker merged hbb20's).
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.TextChangeWatcher;

public class CountryCodePicker extends LinearLayout {
    /** Calling codes the picker knows, longest first so that "352" wins over "35". */
    private static final String[] CODES = {"352", "212", "33", "32", "41", "44", "49", "34", "39", "1"};

    /** Hears whether the number became valid or invalid (onValidityChanged, minified f). */
    public interface PhoneNumberValidityChangeListener {
        void f(boolean isValidNumber);
    }

    public PhoneNumberValidityChangeListener I0;
    public boolean B0;
    private String selectedCode = "33";
    private String carrierNumber = "";
    private EditText carrierNumberEditText;
    private final TextView codeView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        codeView.setText("+" + selectedCode);
        addView(codeView);
    }

    public void registerCarrierNumberEditText(EditText editText) {
        if (!carrierNumber.isEmpty()) {
            editText.setText(carrierNumber);
        }
        this.carrierNumberEditText = editText;
        editText.addTextChangedListener(new TextChangeWatcher(11, this));
    }

    /** A full number such as "+33612345678": its calling code is selected, the rest typed. */
    public void setFullNumber(String fullNumber) {
        String digits = fullNumber == null ? "" : fullNumber.replaceAll("[^0-9]", "");
        // Only the ten codes in CODES are recognized; hbb20's picker knows every country's calling
        // code, so a number with another code keeps the selected code and all its digits here.
        for (String code : CODES) {
            if (digits.startsWith(code)) {
                selectedCode = code;
                codeView.setText("+" + selectedCode);
                digits = digits.substring(code.length());
                break;
            }
        }
        if (carrierNumberEditText != null) {
            carrierNumberEditText.setText(digits);
        } else {
            carrierNumber = digits;
        }
    }

    /** The calling code and the number, without the '+'. */
    public String getFullNumber() {
        return getFullNumberWithPlus().substring(1);
    }

    public String getFullNumberWithPlus() {
        String typed = carrierNumberEditText == null ? carrierNumber : carrierNumberEditText.getText().toString();
        String number = typed.replaceAll("[^0-9]", "");
        if (number.startsWith("0")) {
            number = number.substring(1);
        }
        return "+" + selectedCode + number;
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        I0 = listener;
    }

    /** isValidFullNumber. */
    public boolean d() {
        // Only the E.164 shape is checked here; hbb20's picker checks the number with
        // libphonenumber's rules for the selected country.
        return getFullNumberWithPlus().matches("\\+[1-9]\\d{7,14}");
    }
}
