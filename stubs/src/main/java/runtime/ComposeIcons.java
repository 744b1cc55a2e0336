// Stand-in for the static helpers of Compose's runtime that the code calls under this name.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeIcons {
    /** A local with no default, read where the code only needs the runtime's companion. */
    public static final ComposeScope INSTANCE = new ComposeScope(() -> null);

    private ComposeIcons() {
    }

    /** The changed flags a restart passes on; this runtime never skips, so they pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Sets {@code value} on the node being emitted, through {@code setter}. */
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.apply(setter, value);
    }

    // Added for app.picker.InstitutionPickerSheetLambda: whether the group at address of a slot
    // table (five ints a group, flags second) is a node.
    public static boolean containsGroup(int[] groups, int address) {
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }
}
