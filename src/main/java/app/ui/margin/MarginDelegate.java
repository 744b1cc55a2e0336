package app.ui.margin;

/**
 * Callbacks for the two outcomes of the margin dialog.
 */
public interface MarginDelegate {
    void onCancel();

    void onConfirm(String first, String second);
}
