/*
 * Reacts to a dialog button click by the kind given at construction; the dialog and which
 * arguments are not read.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button, told apart by kind: 1 restarts the app from its launcher screen; 3 is the back
 * button of the current ride's cancellation dialog, which only closes it.
 */
public final class RestartDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public RestartDialogListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 1 acts, by passing the activity to b_2.d0; any other kind, 3 included, does
        // nothing in this listener.
        if (kind == 1) {
            android.support.v4.media.session.b_2.d0(activity);
        }
    }
}
