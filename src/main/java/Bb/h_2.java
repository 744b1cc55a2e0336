/*
 * Handles a view click by kind, casting target and extra to what that kind needs. Kind 0 treats
 * target as an optional action and extra as the dialog to close. Every other kind reads the dialog
 * to close from the holder's secondary field.
 */
package Bb;

import android.app.Dialog;
import android.view.View;

import app.core2.MultiTypeHolder;
import kotlin.jvm.functions.Function0;

/**
 * Click on a dialog's button; kind says which. 0: the main button of DialogUtils' error dialog,
 * which runs its action, if any, and closes the dialog (extra). 24: the book button of the booking
 * limit dialog that a MultiTypeHolder (target) shows, which closes that dialog.
 */
public final class h_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public h_2(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // A null target means the button has no action, and the dialog still closes.
            if (target != null) {
                ((Function0) target).invoke();
            }
            ((Dialog) extra).dismiss();
        } else {
            ((Dialog) ((MultiTypeHolder) target).secondary).dismiss();
        }
    }
}
