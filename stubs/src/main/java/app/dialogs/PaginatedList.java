// Stand-in for AppCompat's AlertDialog.Builder, as far as making a dialog on its context.
package app.dialogs;

import android.content.Context;

import app.alerts.PopupDialog;

public final class PaginatedList {
    private final Context context;

    public PaginatedList(Context context) {
        this.context = context;
    }

    /** create(): a new alert dialog. */
    public PopupDialog build() {
        return new PopupDialog(context);
    }
}
