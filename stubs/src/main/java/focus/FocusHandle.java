// Stand-in for Compose's FocusRequester: the handle a field is given to move focus to it; whether
// focus was asked for through it.
package focus;

public class FocusHandle {
    // Added for app.shared.helpers.DialogUtils: asking for the focus.
    public boolean focusRequested;

    public void requestFocus() {
        // Only sets the flag, unlike Compose's FocusRequester, which moves focus to its target.
        focusRequested = true;
    }
}
