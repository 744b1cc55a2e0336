/*
 * A two-argument function that, given a Composer, calls UiBlocks.Section with the eleven values
 * captured at construction plus adjusted flag words. The second argument is unboxed and discarded,
 * so each call depends only on the stored fields and the Composer passed in.
 */
package app.chip;

import kotlin.Unit;

import app.callbacks.ColorScheme;
import runtime.ComposeIcons;
import runtime.Composer;
import app.input.InputModifier;
import app.input.Typography;
import app.ui.helpers.UiBlocks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import state.StateHolder;

public final class ContentHostLambda extends Lambda implements Function2 {
    public final InputModifier inputModifier;

    public final StateHolder stateHolder;

    /**
     * listCallback is the only one-argument function; the four Function2 fields are handed to
     * Section in their declared order.
     */
    public final Function1 listCallback;

    public final boolean flag;

    public final boolean flag2;

    public final ColorScheme colorScheme;

    public final Function2 errorCallback;

    public final Typography typography;

    public final Function2 errorCallback2;

    public final Function2 errorCallback3;

    public final Function2 errorCallback4;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public ContentHostLambda(InputModifier inputModifier, StateHolder stateHolder, Function1 listCallback1, boolean z, boolean z2, ColorScheme colorScheme, Function2 errorCallback, Typography typography, Function2 errorCallback2, Function2 errorCallback3, Function2 errorCallback4, int i, int i2, int i3) {
        super(2);
        this.inputModifier = inputModifier;
        this.stateHolder = stateHolder;
        this.listCallback = listCallback1;
        this.flag = z;
        this.flag2 = z2;
        this.colorScheme = colorScheme;
        this.errorCallback = errorCallback;
        this.typography = typography;
        this.errorCallback2 = errorCallback2;
        this.errorCallback3 = errorCallback3;
        this.errorCallback4 = errorCallback4;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 and then passed through updateChangedFlags, while changed1 goes
        // through updateChangedFlags without the OR and defaults is forwarded as is. Example:
        // changed 6 becomes 7 before the call, and an odd value is unchanged by the OR.
        int i = ComposeIcons.updateChangedFlags(this.changed | 1);
        UiBlocks.Section(this.inputModifier, this.stateHolder, this.listCallback, this.flag, this.flag2, this.colorScheme, this.errorCallback, this.typography, this.errorCallback2, this.errorCallback3, this.errorCallback4, composer, i, ComposeIcons.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
