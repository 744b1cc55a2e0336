// Stand-in for the companion of Compose's Composer, which holds the value of an empty slot.
package runtime;

public final class Slots {
    /** The composer's empty-slot marker, so rememberedValue() == EMPTY tests for a fresh slot. */
    public static final Object EMPTY = Composer.Empty;

    private Slots() {
    }
}
