/*
 * Two bodies built around one PassengerGroup. Kind 0 composes the text that the group resolves to.
 * Any other kind acts as a restart function that forwards to PlacesIcons.render with the updated
 * changed bits.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import com.stripe.android.financialconnections.ui.PassengerGroup;

import runtime.Composer;
import runtime.ComposeIcons;
import runtime.ComposeScope;

import kotlin.Unit;

import places.PlacesIcons;

import widgets.TextComposables;

public final class TextLambda extends Lambda implements Function2 {
    public final int kind;
    public final PassengerGroup state;
    /**
     * In kind 0, bits 1 to 3 become the resolve flags; in other kinds the whole value, with bit 0
     * set, becomes the changed flags.
     */
    public final int mask;

    public TextLambda(PassengerGroup state, int mask, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Unit unit = Unit.INSTANCE;
        PassengerGroup passengerGroup = this.state;
        int i = this.mask;
        switch (this.kind) {
            case 0:
                Composer composeCacheHolder = (Composer) value;
                // Skips only when the flags masked with 11 equal 2 and the composer is skipping;
                // flags 2 give 2 and may skip, flags 3 give 3 and compose.
                if ((((Number) value2).intValue() & 11) != 2 || !composeCacheHolder.getSkipping()) {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // resolve's result is converted with toString before it is shown.
                    TextComposables.Text(passengerGroup.resolve(i & 14, composeCacheHolder).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, 0, 0, 131070);
                } else {
                    composeCacheHolder.skipToGroupEnd();
                }
                return unit;
            default:
                ((Number) value2).intValue();
                PlacesIcons.render(passengerGroup, (Composer) value, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
