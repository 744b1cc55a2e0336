/*
 * Runs the wrapped action on every click, and every kind takes this same path.
 */
package Bb;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click on the secondary button of DialogUtils' error dialog (kind 0): runs its action. */
public final class i_2 implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public i_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
