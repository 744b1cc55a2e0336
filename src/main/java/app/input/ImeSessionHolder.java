/*
 * Pairs an ImeSession with the shared ViewClickListener.INSTANCE, stored as its default value.
 */
package app.input;

public final class ImeSessionHolder {
    public final ImeSession owner;
    public final ViewClickListener defaultValue;

    public ImeSessionHolder(ImeSession ime) {
        ViewClickListener defaultInsets = ViewClickListener.INSTANCE;
        this.owner = ime;
        this.defaultValue = defaultInsets;
    }
}
