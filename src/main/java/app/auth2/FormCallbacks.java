/*
 * Receives a login form's submission (label, email, password) and its cancel and terminate events.
 */
package app.auth2;

public interface FormCallbacks {
    void submit(String label, String email, String password);

    void onCancel();

    void onTerminate();
}
