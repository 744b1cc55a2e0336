// Stand-in for hbb20's CountryCodePicker, on android.widget.LinearLayout: holds the full phone
// number (country code and number), d() says whether it is a valid number (E.164: a '+', then 8 to
// 15 digits not starting with 0), and I0 hears of changes of that validity, the last one told in B0.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountryCodePicker extends LinearLayout {
    /** Hears whether the number became valid or invalid (onValidityChanged, minified f). */
    public interface PhoneNumberValidityChangeListener {
        void f(boolean isValidNumber);
    }

    public PhoneNumberValidityChangeListener I0;
    public boolean B0;
    private String fullNumber = "";

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(String fullNumber) {
        this.fullNumber = fullNumber == null ? "" : fullNumber;
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        I0 = listener;
    }

    /** isValidFullNumber. */
    public boolean d() {
        return fullNumber.replaceAll("[\\s.()-]", "").matches("\\+[1-9]\\d{7,14}");
    }
}
