/*
 * Turns a stored selection-mode int back into a readable name.
 */
package names;

/**
 * Names of the account picker's selection mode, an enum kept as an int (ordinal + 1, 0 for none).
 */
public final class SelectionModeNames {
    private static final String[] NAMES = {"Single", "Multiple"};

    private SelectionModeNames() {
    }

    /** The mode's name for toString; "null" for none. */
    public static String name(int mode) {
        // Mode 1 gives Single and 2 gives Multiple. Any value outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        return mode == 0 ? "null" : NAMES[mode - 1];
    }
}
