/*
 * Restart function that redraws a screen through ViewExtensions.screen, using the eight values
 * captured at construction. The composer argument is passed on as it is, and the integer argument
 * is unboxed but ignored. `changed`, with bit 0 set, goes through ComposeIcons.updateChangedFlags
 * before the call, so changed = 4 enters the update as 5.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.stripe.android.financialconnections.ui.ListState;
import com.stripe.android.financialconnections.ui.PassengerGroup;

import runtime.Composer;
import runtime.ComposeIcons;

import kotlin.Unit;

import views.ViewExtensions;

import java.util.List;

public final class ScreenLambda2 extends Lambda implements Function2 {
    public final ListState headerStyle;
    public final ListState footerStyle;
    public final Function1 onItemClick;
    public final List items;
    public final PassengerGroup selectedItem;
    public final String title;
    public final PassengerGroup actionItem;
    public final Function0 onDismiss;
    /**
     * Changed bits of the original call; they are used only to build the forwarded flags.
     */
    public final int changed;

    public ScreenLambda2(ListState headerStyle, ListState footerStyle, Function1 onItemClick, List items, PassengerGroup selectedItem, String title, PassengerGroup actionItem, Function0 onDismiss, int changed) {
        super(2);
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.onItemClick = onItemClick;
        this.items = items;
        this.selectedItem = selectedItem;
        this.title = title;
        this.actionItem = actionItem;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composeCacheHolder = (Composer) value;
        ((Number) value2).intValue();
        int flags = ComposeIcons.updateChangedFlags(this.changed | 1);
        PassengerGroup passengerGroup = this.actionItem;
        Function0 action = this.onDismiss;
        ViewExtensions.screen(this.headerStyle, this.footerStyle, this.onItemClick, this.items, this.selectedItem, this.title, passengerGroup, action, composeCacheHolder, flags);
        return Unit.INSTANCE;
    }
}
