/*
 * A two-argument function that, given a Composer, calls ActionBarHelper.ActionBar with the
 * captured flags, float and action; the second argument is unboxed and ignored.
 */
package app.chip;

import kotlin.Unit;

import app.callbacks.ActionBarHelper;
import runtime.ComposeIcons;
import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ToggleContentLambda extends Lambda implements Function2 {
    public final boolean flag;
    public final float value;
    public final boolean flag2;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ToggleContentLambda(boolean z, float f, boolean z2, Function0 action, int i, int i2) {
        super(2);
        this.flag = z;
        this.value = f;
        this.flag2 = z2;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before updateChangedFlags, so 2 becomes 3; defaults passes
        // through untouched.
        int i = ComposeIcons.updateChangedFlags(this.changed | 1);
        ActionBarHelper.ActionBar(this.flag, this.value, this.flag2, this.action, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
