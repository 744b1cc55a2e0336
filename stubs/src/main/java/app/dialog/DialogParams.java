// Stand-in for AppCompat's AlertController.AlertParams: the custom view, the buttons and whether
// an alert dialog is cancelable, as its builder collects them.
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
