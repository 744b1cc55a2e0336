/*
 * A two-argument lambda that, given a Composer, calls b_2.j with the captured modifier, color and
 * padding value. The changed value it passes is the captured flags with bit 0 set, run through
 * ComposeIcons.updateChangedFlags.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import ui.UiModifier;
import runtime.Composer;
import runtime.ComposeIcons;

public final class ContentWrapper extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final long color;
    public final int flags;
    public final int paddingValue;

    public ContentWrapper(UiModifier modifier, long j, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.color = j;
        this.flags = i;
        this.paddingValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeIcons.updateChangedFlags(this.flags | 1);
        android.support.v4.media.session.b_2.j(modifier, color, composer, changed, paddingValue);
        return Unit.INSTANCE;
    }
}
