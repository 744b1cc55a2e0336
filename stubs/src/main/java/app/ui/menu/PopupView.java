// Stand-in for AppCompat's MenuPopup: the popup a MenuPopupHelper shows, on android.widget.PopupMenu;
// setShowIcons is its setForceShowIcon.
package app.ui.menu;

import android.widget.PopupMenu;

public final class PopupView {
    public final PopupMenu popup;

    public PopupView(PopupMenu popup) {
        this.popup = popup;
    }

    public void setShowIcons(boolean showIcons) {
        popup.setForceShowIcon(showIcons);
    }
}
