// Stand-in for AppCompat's AlertDialog.Builder: collects the dialog's params and makes the alert
// dialog on its context (create() is build() here), its buttons ready as soon as it is made, and
// cancelable as the params say.
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import alerts.DialogParams;
import app.alerts.PopupDialog;

public final class PaginatedList {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public PaginatedList(Context context) {
        this.context = context;
    }

    public PaginatedList setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public PaginatedList setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    /** create(): a new alert dialog with the params applied. */
    public PopupDialog build() {
        PopupDialog dialog = new PopupDialog(context);
        dialog.controller.apply(context, dialog, params);
        // Only cancelability is set here; AppCompat's create() also lets a cancelable dialog
        // cancel on outside touch and sets the cancel, dismiss and key listeners.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    /** Makes the dialog and shows it. */
    public PopupDialog show() {
        PopupDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
