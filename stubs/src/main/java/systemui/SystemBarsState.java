// Stand-in for Accompanist's AndroidSystemUiController: the window whose system bars it colours
// and the insets controller that switches their icons.
package systemui;

import android.view.Window;

import insets.InsetsHolder;

public class SystemBarsState {
    public final Window window;
    public final InsetsHolder insetsController;

    public SystemBarsState(Window window) {
        this.window = window;
        this.insetsController = window != null ? new InsetsHolder(window) : null;
    }
}
