// Stand-in for Material's MaterialButton, on android.widget.Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * No Material styling (icon, stroke, corners) is applied.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
