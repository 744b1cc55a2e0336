// Stand-in for AppCompat's AlertController: the title (with its icon), message, custom view and
// buttons an alert dialog shows. A button runs its listener with the dialog and then dismisses it,
// as AppCompat's do, until the caller gives the button a click listener of its own.
package app.alerts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import alerts.DialogParams;

public final class PopupController {
    public View customView;
    public int customViewLayoutResId;
    public boolean customViewSpacingSpecified;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public Button positiveButton;
    public Button negativeButton;

    /** Takes the builder's params; each button is made at once, so callers can reach it. */
    public void apply(Context context, Dialog dialog, DialogParams params) {
        // No neutral button is made, unlike AppCompat's AlertController, which shows one beside
        // these two.
        title = params.title;
        icon = params.icon;
        message = params.message;
        if (params.customView != null) {
            customView = params.customView;
        }
        if (params.positiveButtonText != null) {
            positiveButton = button(context, dialog, params.positiveButtonText, params.positiveButtonListener, DialogInterface.BUTTON_POSITIVE);
        }
        if (params.negativeButtonText != null) {
            negativeButton = button(context, dialog, params.negativeButtonText, params.negativeButtonListener, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    private static Button button(Context context, Dialog dialog, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            // The dismiss happens at once; AppCompat's controller posts it through its handler
            // after the listener runs.
            dialog.dismiss();
        });
        return button;
    }
}
