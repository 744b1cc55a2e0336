/*
 * Listens to one of a dialog's buttons. Any click closes the dialog, which is read from the
 * holder's secondary field at click time, so that field must hold a Dialog by then.
 */
package vb;

import android.app.Dialog;
import android.view.View;

import app.core2.MultiTypeHolder;

/**
 * Click on the back-to-planning (kind 0) or continue (kind 1) button of the booking limit dialog
 * that a MultiTypeHolder shows: either closes the dialog.
 */
public final class c_2 implements View.OnClickListener {
    public final MultiTypeHolder holder;
    public final int kind;

    public c_2(MultiTypeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) holder.secondary).dismiss();
    }
}
