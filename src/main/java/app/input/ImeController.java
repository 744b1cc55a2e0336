/*
 * Contract for asking the soft keyboard to appear or disappear through a given InputMethodManager.
 */
package app.input;

import android.view.inputmethod.InputMethodManager;

public interface ImeController {
    void showSoftInput(InputMethodManager imm);
    void hideSoftInput(InputMethodManager imm);
}
