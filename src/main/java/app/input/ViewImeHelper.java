/*
 * Shows and hides the soft keyboard for one plain View through the InputMethodManager.
 */
package app.input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewImeHelper implements ImeController {
    public final View view;

    public ViewImeHelper(View view) {
        this.view = view;
    }

    @Override
    public void hideSoftInput(InputMethodManager imm) {
        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
    }

    @Override
    public void showSoftInput(InputMethodManager imm) {
        View view = this.view;
        // Posting defers the request to a mode-0 TaskRunnable that runs from the view's message
        // queue rather than immediately.
        view.post(new TaskRunnable(imm, 0, this));
    }
}
