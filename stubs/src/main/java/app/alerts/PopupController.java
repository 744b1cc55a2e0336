// Stand-in for AppCompat's AlertController: the custom view an alert dialog shows, or else its
// title, message and buttons.
package app.alerts;

import android.content.DialogInterface;
import android.view.View;

public final class PopupController {
    public View customView;
    public int customViewLayoutResId;
    public boolean customViewSpacingSpecified;

    // Added for app.shared.helpers.DialogUtils: the title and message of an alert without a custom
    // view, and its positive and negative buttons (their text and what a click on them does).
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
