// Stand-in for Material's ButtonDefaults: the default content padding and buttonColors.
package material;

import layout.Padding;
import runtime.Composer;

public final class ButtonColorDefaults {
    /** 16 dp start and end, 8 dp top and bottom, as in Material. */
    public static final Padding contentPadding = new Padding(16f, 8f, 16f, 8f);

    private ButtonColorDefaults() {
    }

    public static Booking colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        // Ignores the defaults mask, where Material takes each defaulted colour from the theme.
        return new Booking(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    // Added for app.bottomsheet.ComposeContent: the ButtonDefaults object itself, read before its
    // colours are asked for.
    public static final ButtonColorDefaults colors = new ButtonColorDefaults();
}
