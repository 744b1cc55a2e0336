// Stand-in for AppCompat's AlertController: the custom view an alert dialog shows, and the params
// its builder gave it (buttons).
package app.alerts;

import android.view.View;

import app.dialog.DialogParams;

public final class PopupController {
    public View customView;
    public int customViewLayoutResId;
    public boolean customViewSpacingSpecified;
    public DialogParams params;
}
