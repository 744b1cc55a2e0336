// Stand-in for AppCompat's AlertController.AlertParams: what an AlertDialog.Builder collects for
// the dialog it makes (title, message, custom view and the two buttons).
package alerts;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
