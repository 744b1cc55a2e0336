// Stand-in for Compose's blend-mode colour filter factory (API 29 and up).
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendFilters {
    public static final BlendFilters INSTANCE = new BlendFilters();

    private BlendFilters() {
    }

    /** A filter blending {@code color} with Compose's blend mode code (5 is SrcIn). */
    public ColorFilter create(long color, int blendMode) {
        return new BlendModeColorFilter(ColorConversions.toArgb(color), toBlendMode(blendMode));
    }

    private static BlendMode toBlendMode(int code) {
        switch (code) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            // Codes 15 and up fall back to SRC_OVER here; Compose maps each, as 15 to OVERLAY, to
            // its own mode.
            default: return BlendMode.SRC_OVER;
        }
    }
}
