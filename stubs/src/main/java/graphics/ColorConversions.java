// Stand-in for Compose's conversions of its colours and blend modes to Android's.
package graphics;

import android.graphics.PorterDuff;

public final class ColorConversions {
    private ColorConversions() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The PorterDuff mode for Compose's blend mode code (5 is SrcIn); codes without one give SrcOver. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
