// Stand-in for Material's TextInputLayout, on android.widget.LinearLayout: keeps the texts around
// its field (hint, helper text, placeholder, prefix, suffix, error); its field shows the hint.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Error, helper, placeholder, prefix and suffix texts are only stored here; Material's
 * TextInputLayout also shows them around the field.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence hint;
    private CharSequence helperText;
    private CharSequence placeholderText;
    private CharSequence prefixText;
    private CharSequence suffixText;
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setHint(hint);
            }
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        this.placeholderText = placeholderText;
    }

    public void setPrefixText(CharSequence prefixText) {
        this.prefixText = prefixText;
    }

    public void setSuffixText(CharSequence suffixText) {
        this.suffixText = suffixText;
    }
}
