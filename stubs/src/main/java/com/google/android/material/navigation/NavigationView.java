// Stand-in for Material's NavigationView, on android.widget.FrameLayout: holds the drawer's menu
// (a framework menu, from a PopupMenu anchored on this view). As the real one, it is as wide as
// its parent lets it be, up to 280dp, unless its layout gives an exact width, and it has a plain
// (white) background of its own.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class NavigationView extends FrameLayout {
    private final Menu menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's menu is not inflated and no item is drawn as a view, unlike Material's.
        menu = new PopupMenu(context, this).getMenu();
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = Math.round(280 * getResources().getDisplayMetrics().density);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int width = mode == MeasureSpec.AT_MOST ? Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth) : maxWidth;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
