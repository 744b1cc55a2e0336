/*
 * Turns an optional action into a dialog button callback. The dialog and which-button arguments
 * are ignored, and every kind takes the same path.
 */
package Bb;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Click on a button of DialogUtils' alert dialog, its negative (kind 0) or positive (kind 1) one:
 * runs the button's action, when it has one.
 */
public final class j implements DialogInterface.OnClickListener {
    public final Function0 action;
    public final int kind;

    public j(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a null action the click does nothing here.
        if (action != null) {
            action.invoke();
        }
    }
}
