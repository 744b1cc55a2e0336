/*
 * Holds a string resource id and its format arguments; the array is stored as given, not copied.
 */
package app.ticker;

/**
 * A field error: a string resource and the arguments it is formatted with (may be null).
 */
public final class RequirementStore {
    public final int errorMessage;
    public final Object[] formatArgs;

    public RequirementStore(int errorMessage, Object[] formatArgs) {
        this.errorMessage = errorMessage;
        this.formatArgs = formatArgs;
    }
}
