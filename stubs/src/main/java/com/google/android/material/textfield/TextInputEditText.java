// Stand-in for Material's TextInputEditText, on the AppCompatEditText stand-in.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import widgets.BaseEditText;

public class TextInputEditText extends BaseEditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
