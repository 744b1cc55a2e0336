// Stand-in for the configuration a Compose IME session (app.input.ImeSession) is given once it
// starts; INSTANCE is the default one a session holder starts with.
package app.input;

public final class ViewClickListener {
    public static final ViewClickListener INSTANCE = new ViewClickListener();

    private ViewClickListener() {
    }
}
