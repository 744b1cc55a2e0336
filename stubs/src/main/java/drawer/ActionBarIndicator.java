// Stand-in for AppCompat's ActionBarDrawerToggle.Delegate of a toolbar: the drawer icon and its
// description become the toolbar's navigation icon and navigation description.
package drawer;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class ActionBarIndicator {
    private final Toolbar toolbar;

    public ActionBarIndicator(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always shows its navigation button. */
    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable indicator, int contentDescriptionRes) {
        toolbar.setNavigationIcon(indicator);
        // A resource of 0 is passed on as is, while AppCompat restores the toolbar's default
        // description.
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }
}
