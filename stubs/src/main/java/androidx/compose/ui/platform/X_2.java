// Stand-in for Compose UI's SoftwareKeyboardController, hiding the keyboard from the view it serves
// (hide, also a).
package androidx.compose.ui.platform;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Only hide; Compose's SoftwareKeyboardController also has show.
 */
public class X_2 {
    private final View view;

    public X_2(View view) {
        this.view = view;
    }

    public void a() {
        hide();
    }

    public void hide() {
        InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
