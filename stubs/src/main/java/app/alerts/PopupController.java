// Stand-in for AppCompat's AlertController: the custom view an alert dialog shows.
package app.alerts;

import android.view.View;

public final class PopupController {
    public View customView;
    public int customViewLayoutResId;
    public boolean customViewSpacingSpecified;
}
