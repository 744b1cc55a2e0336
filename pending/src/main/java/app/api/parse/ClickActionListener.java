package app.api.parse;

import functions.Action;

import internal.TypeChecks;

import android.view.View;

/**
 * Click listener running one action; id only changes which parameter name a null action is
 * reported under.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Action action;
    public final int id;

    public ClickActionListener(Action action, int i) {
        this.id = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the action the same way; id 0 names it for validation, any other id
        // for a press.
        switch (this.id) {
            case 0:
                Action validate = this.action;
                TypeChecks.checkParameter(validate, "$validate");
                validate.invoke();
                return;
            default:
                Action onPressed = this.action;
                TypeChecks.checkParameter(onPressed, "$onPressed");
                onPressed.invoke();
                return;
        }
    }
}
