/*
 * Declares three no-argument callbacks for dialog retry, close and skip.
 */
package app.dialog;

public interface DialogActions {

    void onRetry2();

    void onClose();

    void onSkip();
}
