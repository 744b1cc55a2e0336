/*
 * Restart function that re-runs PassengerFormatter.format with the size and content captured at
 * construction. The composer's integer argument is unboxed but ignored; the stored changed bits,
 * with bit 0 set, go through ComposeIcons.updateChangedFlags instead.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposeIcons;

import kotlin.Unit;

import passengers.PassengerFormatter;

public final class IconLambda extends Lambda implements Function2 {
    public final float size;
    public final Function3 content;
    /**
     * Changed bits of the original call; changed = 2 is forwarded as 3 before the update.
     */
    public final int changed;

    public IconLambda(float size, Function3 content, int changed) {
        super(2);
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composeCacheHolder = (Composer) value;
        ((Number) value2).intValue();
        int flags = ComposeIcons.updateChangedFlags(this.changed | 1);
        PassengerFormatter.format(this.size, this.content, composeCacheHolder, flags);
        return Unit.INSTANCE;
    }
}
