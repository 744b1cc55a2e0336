// Stand-in for the dismiss listener AppCompat's PopupMenu gives its popup helper (kind 1, for the
// popup menu app.ui.host.HostScreen): it would tell the menu's own dismiss listener, which the app
// never sets, so the popup's closing changes nothing.
package app.ui.menu;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public PopupDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
    }
}
