/*
 * Row holder for the notifications list. The constructor looks up the divider, title, subtitle and
 * date views once, so binding can set them without repeated lookups. Each lookup is null-checked,
 * so a layout missing one of these ids fails when the holder is built rather than when it is
 * bound.
 */
package app.notifications;

import L1.i0_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

public final class NotificationViewHolder
extends i0_2 {
    public final View divider;
    public final TextView dateView;
    public final TextView subtitleView;
    public final TextView titleView;

    public NotificationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131296866);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.divider = findViewById;
        findViewById = view.findViewById(2131297794);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
        findViewById = view.findViewById(2131297790);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.subtitleView = (TextView)findViewById;
        findViewById = view.findViewById(2131297793);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.dateView = (TextView)findViewById;
    }
}
