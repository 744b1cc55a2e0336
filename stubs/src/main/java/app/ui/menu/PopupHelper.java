// Stand-in for AppCompat's MenuPopupHelper: shows a menu (n.k_2) in a popup hanging from its
// anchor, on android.widget.PopupMenu: the items are shown as the menu holds them when show() is
// called, icons too when forceShowIcon is set; a picked item goes to the menu's callback, and the
// popup's closing to dismissListener. popupView is the popup shown (null before show()).
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import n.k_2;

public final class PopupHelper {
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final Context context;
    public final View anchor;
    public final k_2 menu;
    public int gravity;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public PopupView popupView;

    /**
     * overflowOnly is ignored, whereas AppCompat's helper uses it to list only the menu's
     * non-action items.
     */
    public PopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchor, k_2 menu, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.context = context;
        this.anchor = anchor;
        this.menu = menu;
    }

    /**
     * Each call opens a new popup, even while one is showing, whereas AppCompat's helper reuses a
     * popup that is already showing.
     */
    public void show() {
        PopupMenu popup = new PopupMenu(context, anchor, gravity, popupStyleAttr, popupStyleRes);
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            popup.getMenu().add(item.getGroupId(), index, item.getOrder(), item.getTitle()).setIcon(item.getIcon());
        }
        popup.setOnMenuItemClickListener(shown -> menu.performItemAction(menu.getItem(shown.getItemId())));
        popup.setOnDismissListener(shown -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        popupView = new PopupView(popup);
        popupView.setShowIcons(forceShowIcon);
        popup.show();
    }
}
