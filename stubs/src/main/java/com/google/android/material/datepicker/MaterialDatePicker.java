// Stand-in for Material's MaterialDatePicker: its confirm button, its date selector, the header
// button that switches between calendar input (inputMode 0) and text input (1) with that button's
// description, and startPickerFragment, which shows the picker of the current input mode (shownMode).
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public class MaterialDatePicker<S> {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;

    public Button confirmButton;
    public DateSelector<S> dateSelector;
    public CheckableImageButton headerToggleButton;
    public int inputMode;
    public int shownMode = -1;

    /** Says what a tap on the toggle switches to. */
    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(inputMode == INPUT_MODE_TEXT
                ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void startPickerFragment() {
        // Only records the mode; no calendar or text picker is shown, unlike Material's.
        shownMode = inputMode;
    }
}
