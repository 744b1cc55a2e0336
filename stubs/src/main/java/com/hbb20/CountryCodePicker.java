// Stand-in for hbb20's CountryCodePicker, on android.widget.LinearLayout; only its type is used
// here.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountryCodePicker extends LinearLayout {
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
