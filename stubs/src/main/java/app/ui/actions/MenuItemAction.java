// Stand-in for the MenuBuilder.Callback AppCompat's PopupMenu gives its menu (kind 11, for the
// popup menu app.ui.host.HostScreen): the item picked goes to the popup menu's item click listener
// (its payload), which says whether it handled it.
package app.ui.actions;

import android.view.MenuItem;

import app.ui.host.HostScreen;

import n.k_2;

public final class MenuItemAction implements k_2.Callback {
    public final int kind;
    public final Object target;

    public MenuItemAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(k_2 menu, MenuItem item) {
        Object listener = ((HostScreen) target).payload;
        return listener != null && ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }
}
