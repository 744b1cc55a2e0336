/*
 * Closes a dialog on any tap of the button it is attached to, then may hand the tapped view to an
 * optional Function1.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A button of the app's custom dialog: kind 0 (the negative button) closes the dialog; kind 1
 * (the positive one) closes it and hands the clicked button to the callback, when there is one.
 */
public final class DialogButtonListener implements View.OnClickListener {
    private final Function1 callback;
    private final Dialog dialog;
    private final int kind;

    public DialogButtonListener(Function1 callback, Dialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first and happens for every kind, so the callback runs after the dialog
        // is closed; any kind other than 1 only dismisses.
        dialog.dismiss();
        if (kind == 1 && callback != null) {
            callback.invoke(view);
        }
    }
}
