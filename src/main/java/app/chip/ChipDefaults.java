/*
 * Singleton of AlertDialogHelper defaults whose only added value is a spacing of 12.
 */
package app.chip;

public final class ChipDefaults extends dialogs.AlertDialogHelper {
    public static final ChipDefaults INSTANCE = new ChipDefaults();
    public static final float defaultSpacing;

    static {
        defaultSpacing = 12;
    }
}
