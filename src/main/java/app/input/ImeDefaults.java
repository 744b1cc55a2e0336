/*
 * Holds one shared DefaultImeOptions instance, created when the class is first loaded.
 */
package app.input;

public final class ImeDefaults {
    public static final DefaultImeOptions INSTANCE = new DefaultImeOptions();
}
