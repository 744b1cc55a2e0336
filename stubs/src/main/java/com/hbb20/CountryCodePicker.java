// Stand-in for hbb20's CountryCodePicker, on android.widget.LinearLayout: the selected country's
// calling code (France's until set) and the phone number typed in the carrier number field it is
// given; a full number splits into a known calling code and the rest.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CountryCodePicker extends LinearLayout {
    /** Calling codes the picker knows, longest first so that "352" wins over "35". */
    private static final String[] CODES = {"352", "212", "33", "32", "41", "44", "49", "34", "39", "1"};

    private String selectedCode = "33";
    private EditText carrierNumberEditText;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCarrierNumberEditText(EditText editText) {
        this.carrierNumberEditText = editText;
    }

    /** A full number such as "+33612345678": its calling code is selected, the rest typed. */
    public void setFullNumber(String fullNumber) {
        String digits = fullNumber.replaceAll("[^0-9]", "");
        for (String code : CODES) {
            if (digits.startsWith(code)) {
                selectedCode = code;
                digits = digits.substring(code.length());
                break;
            }
        }
        if (carrierNumberEditText != null) {
            carrierNumberEditText.setText(digits);
        }
    }

    public String getFullNumberWithPlus() {
        String number = carrierNumberEditText == null ? "" : carrierNumberEditText.getText().toString().replaceAll("[^0-9]", "");
        if (number.startsWith("0")) {
            number = number.substring(1);
        }
        return "+" + selectedCode + number;
    }
}
