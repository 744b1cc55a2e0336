/*
 * Rejects an enum parameter kept as an int when it holds none, through the usual null-parameter
 * check.
 */
package guards;

import runtime.TypeChecks;

/** Null checks of parameters that are enums kept as ints (ordinal + 1, 0 for none). */
public final class EnumGuards {
    private EnumGuards() {
    }

    /** Fails as a null non-null parameter does when {@code value} is none (0). */
    public static void checkParameter(int value, String name) {
        // Only 0 fails, and every other int passes.
        if (value == 0) {
            TypeChecks.checkNotNullParameter(null, name);
        }
    }
}
