// Stand-in for AndroidX's WindowInsetsControllerCompat: its implementation switches the status and
// navigation bar icons between light and dark through the window's system UI flags.
package insets;

import android.view.View;
import android.view.Window;

public class InsetsHolder {
    public final Impl impl;

    public InsetsHolder(Window window) {
        this.impl = new Impl(window);
    }

    public static class Impl {
        private final Window window;

        public Impl(Window window) {
            this.window = window;
        }

        public void setAppearanceLightStatusBars(boolean light) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }

        public void setAppearanceLightNavigationBars(boolean light) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }

        private void setFlag(int flag, boolean on) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
        }
    }
}
