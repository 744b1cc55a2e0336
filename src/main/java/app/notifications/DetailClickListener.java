/*
 * Handles taps on a notification row: it logs a click with the tracker, then opens
 * NotificationDetailActivity with the row's item as a Parcelable extra. mode decides the page name
 * and the extra key. With 0 it uses the booking-notifications page and CUSTOMER_NOTIFICATION; any
 * other value uses the service-information page and MARKETING_EVENT. NotificationsAdapter builds
 * it with 0 for memos and 1 for announcements.
 */
package app.notifications;

import L1.i0_2;

import runtime.TypeChecks;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationViewHolder holder;
    /**
     * Typed as Object, but it is set only from the constructor's Parcelable parameter, so the
     * casts in onClick hold.
     */
    public final Object item;

    public DetailClickListener(NotificationViewHolder notificationViewHolder, Parcelable jsonModel, int n) {
        this.mode = n;
        this.holder = notificationViewHolder;
        this.item = jsonModel;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.item;
        i0_2 holder = this.holder;
        switch (this.mode) {
            default: {
                TypeChecks.f(holder, "$holder");
                TypeChecks.f(object, "$item");
                // The context comes from the holder's l view, so the detail screen is started from
                // the row's own context.
                Context context = holder.l.getContext();
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    String string = AnalyticsPage.SERVICE_INFORMATION.getValue();
                    String string2 = context.getString(2131886601);
                    TypeChecks.e(string2, "getString(...)");
                    analyticsTracker.trackClick(string, string2, null, null);
                }
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                intent.putExtra("MARKETING_EVENT", (Parcelable) object);
                context.startActivity(intent);
                return;
            }
            case 0: 
        }
        // Mode 0 path: case 0 has no statements, so control leaves the switch and reaches this
        // code.
        TypeChecks.f(holder, "$holder");
        TypeChecks.f(object, "$item");
        Context context = holder.l.getContext();
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = AnalyticsPage.BOOKING_NOTIFICATIONS.getValue();
            String string3 = context.getString(2131886601);
            TypeChecks.e(string3, "getString(...)");
            analyticsTracker.trackClick(string, string3, null, null);
        }
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra("CUSTOMER_NOTIFICATION", (Parcelable) object);
        context.startActivity(intent);
    }
}
