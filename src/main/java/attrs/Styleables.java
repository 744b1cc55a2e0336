/*
 * Gathers, as constants, the attribute arrays that the app's custom views pass to
 * obtainStyledAttributes; each comment gives the index at which each attribute is read.
 * DASHED_LINE_VIEW is the only array built here, listing its four attributes in index order, so
 * reordering it shifts every index the dashed line view reads. The other arrays reuse the
 * R.styleable arrays, and buttonPrimary and PUIButtonPrimary are the very same array.
 */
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

    /** 0 arrow tint, 1 arrow shown. */
    public static final int[] PUIButtonArrow = R.styleable.PUIButtonArrow;

    /** 0 alternate colour. */
    public static final int[] PUITextviewText = R.styleable.PUITextviewText;

    /** 0 the text shown (in bold) while the promo code field is empty. */
    public static final int[] promoCodeField = R.styleable.PUIPromoCodeField;

    /** 0 alternate colour. */
    public static final int[] PUITextviewPopupTitle = R.styleable.PUITextviewPopupTitle;

    /** 0 icon, 1 icon tint, 2 tag type. */
    public static final int[] PUITextviewTag = R.styleable.PUITextviewTag;

    /** 0 ride parameter type. */
    public static final int[] PUITextviewRideParams = R.styleable.PUITextviewRideParams;

    /** 0 end icon, 1 start icon. */
    public static final int[] PUITextviewSearchType = R.styleable.PUITextviewSearchType;

    /** 0 checked icon, 1 opacity (also read as the checked icon's tint), 2 unchecked icon, 3
     *  unchecked icon's tint. */
    public static final int[] PUIButtonToggle = R.styleable.PUIButtonToggle;

    /** 0 disabled but clickable. */
    public static final int[] TextButton = R.styleable.TextButton;

    /** 0 colour of the button, which its text contrasts with. */
    public static final int[] buttonPrimary = R.styleable.buttonPrimary;

    /** The same colour, as the pui2 primary button reads it. */
    public static final int[] PUIButtonPrimary = R.styleable.buttonPrimary;

    /** 0 enabled, 1 icon opacity. */
    public static final int[] TintedImageView = R.styleable.TintedImageView;

    /** 0 hint, 1 text of the text input form (ui.input.PromoPresenter). */
    public static final int[] textInputForm = R.styleable.textInputForm;

    /**
     * Private, so the class only holds constants.
     */
    private Styleables() {
    }
}
