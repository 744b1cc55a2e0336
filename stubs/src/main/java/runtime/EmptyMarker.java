// Stand-in for the companion of Compose's Composer under the name the ellipsis text code reads:
// the value of an empty slot.
package runtime;

public final class EmptyMarker {
    /** The composer's empty-slot marker, so rememberedValue() == INSTANCE tests for a fresh slot. */
    public static final Object INSTANCE = Composer.Empty;

    // Added for app.shared.helpers.DialogUtils: the same value under the minified name it reads.
    public static final Object a = Composer.Empty;

    private EmptyMarker() {
    }
}
