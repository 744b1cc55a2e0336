package ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import font.FontFamily;

public class StripeTypographyTest {
    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    private static StripeTypography typography(float multiplier, FontFamily body1) {
        return new StripeTypography(400, 500, 700, multiplier, sp(9), sp(12), sp(13), sp(14), sp(16), sp(20), null, body1,
                null, null, null, null, null, null);
    }

    @Test
    public void typographiesAreEqualByValueWithEqualHashes() {
        StripeTypography first = typography(1f, new FontFamily("inter"));
        StripeTypography second = typography(1f, new FontFamily("inter"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, typography(1f, new FontFamily("roboto")));
        assertNotEquals(first, typography(1f, null));
        assertNotEquals(first, typography(1.5f, new FontFamily("inter")));
    }

    @Test
    public void multipliersCompareLikeFloatCompare() {
        assertEquals(typography(Float.NaN, null), typography(Float.NaN, null));
        assertNotEquals(typography(0f, null), typography(-0f, null));
    }

    @Test
    public void toStringShowsTheSizesAsTextUnits() {
        String text = typography(1f, null).toString();
        assertTrue(text, text.startsWith("StripeTypography(fontWeightNormal=400, fontWeightMedium=500, fontWeightBold=700, "
                + "fontSizeMultiplier=1.0, xxSmallFontSize=9.0.sp, xSmallFontSize=12.0.sp, smallFontSize=13.0.sp, "
                + "mediumFontSize=14.0.sp, largeFontSize=16.0.sp, xLargeFontSize=20.0.sp, fontFamily=null, "));
    }
}
