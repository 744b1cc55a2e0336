package attrs;

import io.ralbetia.padamvx.R;

/**
 * Attribute sets of the app's custom views, in the index order their views read them (ids
 * ascending, as obtainStyledAttributes needs).
 */
public final class Styleables {
    /** 0 dash width, 1 stroke width, 2 orientation, 3 colour. */
    public static final int[] DASHED_LINE_VIEW = {
            R.attr.dashedLineDashWidth,
            R.attr.dashedLineStrokeWidth,
            R.attr.dashedLineOrientation,
            R.attr.dashedLineColor
    };

    private Styleables() {
    }
}
