/*
 * Zero-pads NumberPicker values.
 */
package app.api.parse;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows a time picker's values on two digits, such as 05.
 */
public final class TwoDigitFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        // Locale.ROOT keeps ASCII digits on any device locale: 7 gives 07, 123 stays 123.
        return String.format(Locale.ROOT, "%02d", value);
    }
}
