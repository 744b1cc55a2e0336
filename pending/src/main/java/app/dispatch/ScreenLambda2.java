package app.dispatch;

import base.Lambda2;

import callbacks.Action;
import callbacks.ErrorCallback;
import callbacks.ListCallback1;

import com.stripe.android.financialconnections.ui.ListState;
import com.stripe.android.financialconnections.ui.PassengerGroup;

import composer.ComposeCacheHolder;
import composer.ComposeIcons;

import core.Unit;

import views.ViewExtensions;

import java.util.List;

/**
 * Holds the arguments for a single ViewExtensions.screen call so it can be replayed. There is no
 * kind switch, so invoke() always renders the screen.
 */
public final class ScreenLambda2 extends Lambda2 implements ErrorCallback {
    public final ListState headerStyle;
    public final ListState footerStyle;
    public final ListCallback1 onItemClick;
    public final List items;
    public final PassengerGroup selectedItem;
    public final String title;
    public final PassengerGroup actionItem;
    public final Action onDismiss;
    public final int changed;

    public ScreenLambda2(ListState headerStyle, ListState footerStyle, ListCallback1 onItemClick, List items, PassengerGroup selectedItem, String title, PassengerGroup actionItem, Action onDismiss, int changed) {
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
        ComposeCacheHolder composeCacheHolder = (ComposeCacheHolder) value;
        ((Number) value2).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, changed 0 becomes 1.
        int flags = ComposeIcons.updateChangedFlags(this.changed | 1);
        PassengerGroup passengerGroup = this.actionItem;
        Action action = this.onDismiss;
        ViewExtensions.screen(this.headerStyle, this.footerStyle, this.onItemClick, this.items, this.selectedItem, this.title, passengerGroup, action, composeCacheHolder, flags);
        return Unit.INSTANCE;
    }
}
