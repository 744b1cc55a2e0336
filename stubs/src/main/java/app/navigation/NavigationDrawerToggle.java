// Stand-in for AppCompat's ActionBarDrawerToggle with a toolbar: the toolbar's navigation button
// shows the drawer icon and opens the start drawer (or closes it when open); as a drawer listener
// the icon's position and description follow the drawer (1 open, 0 closed).
package app.navigation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import drawer.ActionBarIndicator;
import io.ralbetia.padamvx.R;

public final class NavigationDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ActionBarIndicator actionBarIndicator;
    public final Drawable drawerIcon;
    public final int openedDescription = R.string.navigation_drawer_open;
    public final int closedDescription = R.string.navigation_drawer_close;
    public boolean warnedIconHidden;

    public NavigationDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.actionBarIndicator = new ActionBarIndicator(toolbar);
        this.drawerIcon = activity.getDrawable(R.drawable.ic_drawer_menu);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.f(Gravity.START);
            if (drawer != null && DrawerLayout.o(drawer)) {
                drawerLayout.d();
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** How far the icon has turned from the menu towards the arrow, as the level of the drawable. */
    public void setPosition(float position) {
        drawerIcon.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        actionBarIndicator.setUpIndicator(drawerIcon, openedDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        actionBarIndicator.setUpIndicator(drawerIcon, closedDescription);
    }
}
