/*
 * Holds typography settings as an immutable value: three font weights, a size multiplier, six text
 * sizes stored as longs, an optional Integer fontFamily and seven per-style font families. equals,
 * hashCode and toString each cover all 18 fields. The sizes are compared and formatted through
 * TextUnits rather than as plain numbers. ProvideTheme in ThemeHelper publishes an instance to
 * composable content.
 */
package ui.theme;

import payment.factory.StringFormatter;

import font.FontFamily;

import units.TextUnitType;
import units.TextUnits;

import strings.StringUtils;

import runtime.TypeChecks;

public final class StripeTypography {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor's
     * assignments are what tie each argument to its field.
     */
    public final int fontWeightBold;
    public final int fontWeightNormal;
    public final int fontWeightMedium;
    public final float fontSizeMultiplier;
    public final long smallFontSize;
    public final long xxSmallFontSize;
    public final long xSmallFontSize;
    public final long mediumFontSize;
    public final long largeFontSize;
    public final long xLargeFontSize;
    public final Integer fontFamily;
    public final FontFamily subtitle1FontFamily;
    public final FontFamily captionFontFamily;
    public final FontFamily body2FontFamily;
    public final FontFamily h4FontFamily;
    public final FontFamily h5FontFamily;
    public final FontFamily h6FontFamily;
    public final FontFamily body1FontFamily;

    /**
     * Arguments come in this order: weights normal, medium, bold; the multiplier; sizes from
     * xxSmall up to xLarge; the Integer fontFamily; then families body1, body2, h4, h5, h6,
     * subtitle1, caption. The six sizes share type long and the seven families share FontFamily,
     * so swapped arguments still compile.
     */
    public StripeTypography(int i, int i2, int i3, float f, long j, long j2, long j3, long j4, long j5, long j6, Integer num, FontFamily fontFamily, FontFamily fontFamily2, FontFamily fontFamily3, FontFamily fontFamily4, FontFamily fontFamily5, FontFamily fontFamily6, FontFamily fontFamily7) {
        this.fontWeightNormal = i;
        this.fontWeightMedium = i2;
        this.fontWeightBold = i3;
        this.fontSizeMultiplier = f;
        this.xxSmallFontSize = j;
        this.xSmallFontSize = j2;
        this.smallFontSize = j3;
        this.mediumFontSize = j4;
        this.largeFontSize = j5;
        this.xLargeFontSize = j6;
        // May be null; hashCode counts a null here as 0.
        this.fontFamily = num;
        this.body1FontFamily = fontFamily;
        this.body2FontFamily = fontFamily2;
        this.h4FontFamily = fontFamily3;
        this.h5FontFamily = fontFamily4;
        this.h6FontFamily = fontFamily5;
        this.subtitle1FontFamily = fontFamily6;
        this.captionFontFamily = fontFamily7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeTypography)) {
            return false;
        }
        StripeTypography stripeTypography = (StripeTypography) obj;
        // Weights compare with ==, and the multiplier with Float.compare, so NaN equals NaN while
        // 0.0f and -0.0f differ. Sizes compare with TextUnits.isEqual and the object fields with
        // TypeChecks.areEqual.
        return this.fontWeightNormal == stripeTypography.fontWeightNormal && this.fontWeightMedium == stripeTypography.fontWeightMedium && this.fontWeightBold == stripeTypography.fontWeightBold && Float.compare(this.fontSizeMultiplier, stripeTypography.fontSizeMultiplier) == 0 && TextUnits.isEqual(this.xxSmallFontSize, stripeTypography.xxSmallFontSize) && TextUnits.isEqual(this.xSmallFontSize, stripeTypography.xSmallFontSize) && TextUnits.isEqual(this.smallFontSize, stripeTypography.smallFontSize) && TextUnits.isEqual(this.mediumFontSize, stripeTypography.mediumFontSize) && TextUnits.isEqual(this.largeFontSize, stripeTypography.largeFontSize) && TextUnits.isEqual(this.xLargeFontSize, stripeTypography.xLargeFontSize) && TypeChecks.areEqual(this.fontFamily, stripeTypography.fontFamily) && TypeChecks.areEqual(this.body1FontFamily, stripeTypography.body1FontFamily) && TypeChecks.areEqual(this.body2FontFamily, stripeTypography.body2FontFamily) && TypeChecks.areEqual(this.h4FontFamily, stripeTypography.h4FontFamily) && TypeChecks.areEqual(this.h5FontFamily, stripeTypography.h5FontFamily) && TypeChecks.areEqual(this.h6FontFamily, stripeTypography.h6FontFamily) && TypeChecks.areEqual(this.subtitle1FontFamily, stripeTypography.subtitle1FontFamily) && TypeChecks.areEqual(this.captionFontFamily, stripeTypography.captionFontFamily);
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step: weights
        // and multiplier go through hashInt and hashFloat, sizes through hashLong. Any change to
        // equals needs the same change here so equal objects keep equal hashes.
        int weightsHash = StringUtils.hashFloat(StringFormatter.hashInt(this.fontWeightBold, StringFormatter.hashInt(this.fontWeightMedium, Integer.hashCode(this.fontWeightNormal) * 31, 31), 31), this.fontSizeMultiplier, 31);
        TextUnitType[] unitTypes = TextUnits.unitTypes;
        int hash = StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(weightsHash, 31, this.xxSmallFontSize), 31, this.xSmallFontSize), 31, this.smallFontSize), 31, this.mediumFontSize), 31, this.largeFontSize), 31, this.xLargeFontSize);
        Integer num = this.fontFamily;
        // Each nullable field adds 0 when null and its hashCode otherwise, and the sum is
        // multiplied by 31 before the next field; the last field is added with no final multiply.
        // Overflow wraps, which does no harm to a hash.
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        FontFamily fontFamily = this.body1FontFamily;
        int hashCode2 = (hashCode + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31;
        FontFamily fontFamily2 = this.body2FontFamily;
        int hashCode3 = (hashCode2 + (fontFamily2 == null ? 0 : fontFamily2.hashCode())) * 31;
        FontFamily fontFamily3 = this.h4FontFamily;
        int hashCode4 = (hashCode3 + (fontFamily3 == null ? 0 : fontFamily3.hashCode())) * 31;
        FontFamily fontFamily4 = this.h5FontFamily;
        int hashCode5 = (hashCode4 + (fontFamily4 == null ? 0 : fontFamily4.hashCode())) * 31;
        FontFamily fontFamily5 = this.h6FontFamily;
        int hashCode6 = (hashCode5 + (fontFamily5 == null ? 0 : fontFamily5.hashCode())) * 31;
        FontFamily fontFamily6 = this.subtitle1FontFamily;
        int hashCode7 = (hashCode6 + (fontFamily6 == null ? 0 : fontFamily6.hashCode())) * 31;
        FontFamily fontFamily7 = this.captionFontFamily;
        return hashCode7 + (fontFamily7 != null ? fontFamily7.hashCode() : 0);
    }

    public final String toString() {
        // Sizes go through TextUnits.format so the output shows them as text units instead of raw
        // longs.
        String d = TextUnits.format(this.xxSmallFontSize);
        String d2 = TextUnits.format(this.xSmallFontSize);
        String d3 = TextUnits.format(this.smallFontSize);
        String d4 = TextUnits.format(this.mediumFontSize);
        String d5 = TextUnits.format(this.largeFontSize);
        String d6 = TextUnits.format(this.xLargeFontSize);
        StringBuilder sb = new StringBuilder("StripeTypography(fontWeightNormal=");
        sb.append(this.fontWeightNormal);
        sb.append(", fontWeightMedium=");
        sb.append(this.fontWeightMedium);
        sb.append(", fontWeightBold=");
        sb.append(this.fontWeightBold);
        sb.append(", fontSizeMultiplier=");
        sb.append(this.fontSizeMultiplier);
        sb.append(", xxSmallFontSize=");
        sb.append(d);
        sb.append(", xSmallFontSize=");
        // Each appendParts call appends a size, the next label, the next size and the label after
        // it, keeping the same sequence as the single appends around it.
        StringUtils.appendParts(sb, d2, ", smallFontSize=", d3, ", mediumFontSize=");
        StringUtils.appendParts(sb, d4, ", largeFontSize=", d5, ", xLargeFontSize=");
        sb.append(d6);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", body1FontFamily=");
        sb.append(this.body1FontFamily);
        sb.append(", body2FontFamily=");
        sb.append(this.body2FontFamily);
        sb.append(", h4FontFamily=");
        sb.append(this.h4FontFamily);
        sb.append(", h5FontFamily=");
        sb.append(this.h5FontFamily);
        sb.append(", h6FontFamily=");
        sb.append(this.h6FontFamily);
        sb.append(", subtitle1FontFamily=");
        sb.append(this.subtitle1FontFamily);
        sb.append(", captionFontFamily=");
        sb.append(this.captionFontFamily);
        sb.append(')');
        return sb.toString();
    }
}
