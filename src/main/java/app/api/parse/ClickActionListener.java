/*
 * Adapts a no-argument function to a view click listener, so each click invokes the stored action
 * once.
 */
package app.api.parse;

import kotlin.jvm.functions.Function0;

import runtime.TypeChecks;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final Function0 action;
    public final int id;

    /**
     * id changes only the name that the null check reports; both branches invoke the action.
     */
    public ClickActionListener(Function0 action, int i) {
        this.id = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Function0 validate = this.action;
                TypeChecks.checkParameter(validate, "$validate");
                validate.invoke();
                return;
            default:
                Function0 onPressed = this.action;
                TypeChecks.checkParameter(onPressed, "$onPressed");
                onPressed.invoke();
                return;
        }
    }
}
