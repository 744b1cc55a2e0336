package app.ui.margin;

/**
 * Callbacks for the two outcomes of the margin dialog.
 */
public interface MarginDelegate {
    void onCancel();

    void onConfirm(String first, String second);

    /** onCancel, under the name the agreement row's clicks (app.listener.CheckBoxClickHandler) call. */
    default void update() {
        onCancel();
    }

    /** onConfirm, under the name the agreement row's clicks call: the value put under the key. */
    default void putValue(String key, String value) {
        onConfirm(key, value);
    }
}
