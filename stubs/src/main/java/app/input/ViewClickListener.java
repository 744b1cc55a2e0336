// Stand-in for the configuration a Compose IME session (app.input.ImeSession) is given once it
// starts; the code only declares a field of this type.
package app.input;

public final class ViewClickListener {
    private ViewClickListener() {
    }
}
