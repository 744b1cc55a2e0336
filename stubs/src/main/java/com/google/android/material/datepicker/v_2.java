// Stand-in for Material's DateFormatTextWatcher (minified v): the text field it watches (l, whose
// error u reads too), the date format its text is read with (n), the picker's constraints (v) and
// the callback told of an invalid date (t, a()).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class v_2 {
    public TextInputLayout l;
    public TextInputLayout u;
    public DateFormat n;
    public Object v;
    public InvalidDateCallback t;

    /** The watcher's onInvalidDate. */
    public interface InvalidDateCallback {
        void a();
    }
}
