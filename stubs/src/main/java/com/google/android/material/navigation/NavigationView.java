// Stand-in for Material's NavigationView, on android.widget.FrameLayout: holds the drawer's menu
// (a framework menu, from a PopupMenu anchored on this view).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class NavigationView extends FrameLayout {
    private final Menu menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }
}
