// Stand-in for the TextUnit type table: Unspecified, Sp and Em, as tags in bits 32 and up.
package units;

public final class TextUnits {
    public static final TextUnitType[] unitTypes = {new TextUnitType(), new TextUnitType(), new TextUnitType()};

    private TextUnits() {
    }

    // Added for ui.theme.StripeTypography: TextUnit equality, which is that of the packed longs.
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    // Added for ui.theme.StripeTypography: TextUnit.toString, such as "12.0.sp", "1.5.em" or
    // "Unspecified".
    public static String format(long packed) {
        long unit = packed & (0xFFL << 32);
        float value = Float.intBitsToFloat((int) packed);
        if (unit == 1L << 32) {
            return value + ".sp";
        }
        if (unit == 2L << 32) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
