/*
 * A two-argument function that, given a Composer, calls UiUtils.PassengerHtmlText with the
 * captured item, callback, styling, state holder, map and two integers. The second argument is
 * unboxed and ignored.
 */
package app.chip;

import kotlin.Unit;

import runtime.ComposeIcons;
import runtime.Composer;
import app.ui.helpers.UiUtils;

import com.stripe.android.financialconnections.ui.w_2;

import text.TextStyling;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import state.StateHolder;

import java.util.Map;

public final class SectionContentLambda extends Lambda implements Function2 {
    public final w_2 item;
    public final Function1 listCallback;
    public final TextStyling passengerCallback;
    public final StateHolder stateHolder;
    public final Map map;
    public final int number;
    public final int number2;
    public final int changed;
    public final int defaults;

    public SectionContentLambda(w_2 item, Function1 listCallback1, TextStyling passengerCallback, StateHolder stateHolder, Map map, int i, int i2, int i3, int i4) {
        super(2);
        this.item = item;
        this.listCallback = listCallback1;
        this.passengerCallback = passengerCallback;
        this.stateHolder = stateHolder;
        this.map = map;
        // number and number2 are forwarded in this order as the sixth and seventh arguments.
        this.number = i;
        this.number2 = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of changed before updateChangedFlags, so changed 4 is passed on as 5;
        // defaults is forwarded unchanged.
        int i = ComposeIcons.updateChangedFlags(this.changed | 1);
        UiUtils.PassengerHtmlText(this.item, this.listCallback, this.passengerCallback, this.stateHolder, this.map, this.number, this.number2, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
