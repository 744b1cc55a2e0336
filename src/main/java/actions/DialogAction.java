/*
 * Implements Qb.a_2 for alert buttons. l() returns Unit for every kind and target, so a click on
 * such a button changes no state.
 */
package actions;

import kotlin.Unit;

/**
 * The action of an alert's button, by kind, on its target. Kind 5 (the payment screen's error
 * alert, VelbeBexErrorHandler's class id 0) is the only one named, and no code builds that alert:
 * its action is not known, so nothing is done.
 */
public final class DialogAction implements Qb.a_2 {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object l() {
        return Unit.INSTANCE;
    }
}
