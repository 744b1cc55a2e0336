// Stand-in for AppCompat's AlertController.AlertParams: what an AlertDialog.Builder collects for
// the dialog it makes (title, its icon, message, custom view, the two buttons and whether it can
// be cancelled); Kotlin code names the custom view `view`.
package alerts;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public View customView;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    public View getView() {
        return customView;
    }

    public void setView(View view) {
        customView = view;
    }
}
