// Stand-in for AppCompat's AlertDialog.Builder: the custom view, buttons and cancelability it
// collects in its params, and the dialog it makes with them on its context.
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.alerts.PopupDialog;
import app.dialog.DialogParams;

public final class PaginatedList {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public PaginatedList(Context context) {
        this.context = context;
    }

    public PaginatedList setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public PaginatedList setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    /** create(): a new alert dialog showing what the params hold. */
    public PopupDialog build() {
        PopupDialog dialog = new PopupDialog(context);
        dialog.controller.customView = params.view;
        dialog.controller.params = params;
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
