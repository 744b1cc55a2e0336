package lookup;

import app.core.EnumConstant;
import util.EnumValuesKt;

/**
 * Finds enum constants by the value string the server sends for them.
 */
public final class EnumLookup {
    private EnumLookup() {
    }

    /**
     * The constant whose value is {@code value}, or the first constant when none has it.
     */
    public static EnumConstant findByValue(EnumConstant[] values, String value) {
        return EnumValuesKt.findEnumByValue(values, value);
    }
}
