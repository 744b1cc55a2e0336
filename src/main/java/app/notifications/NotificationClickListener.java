/*
 * Handles a click in NotificationDetailActivity for one Announcement. Every tap logs a click under
 * the activity's screen name. Mode 0 then opens the announcement's action URL through an
 * ACTION_VIEW intent, which hands it to whatever app can view it. Any other mode passes the in-app
 * link to PassengerFormatter.openInAppLink.
 */
package app.notifications;

import runtime.TypeChecks;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsTracker;

import app.model.Announcement;

import formatters.PassengerFormatter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * 0 opens the external action URL; any other value opens the in-app link.
     */
    public final int mode;
    public final NotificationDetailActivity activity;
    public final Announcement notification;

    public NotificationClickListener(NotificationDetailActivity notificationDetailActivity, Announcement notification, int n) {
        this.mode = n;
        this.activity = notificationDetailActivity;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        Announcement announcement = this.notification;
        NotificationDetailActivity this$0 = this.activity;
        switch (this.mode) {
            default: {
                int n = NotificationDetailActivity.DEFAULT_VALUE;
                TypeChecks.f(this$0, "this$0");
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    String string = this$0.getString(2131886602);
                    TypeChecks.e(string, "getString(...)");
                    // Both paths log the same label, so the event does not say which kind of link
                    // was followed.
                    analyticsTracker.trackClick(this$0.getScreenName(), string, null, null);
                }
                PassengerFormatter.openInAppLink(this$0, announcement.getActionInAppLink());
                return;
            }
            case 0: 
        }
        int n = NotificationDetailActivity.DEFAULT_VALUE;
        TypeChecks.f(this$0, "this$0");
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = this$0.getString(2131886602);
            TypeChecks.e(string, "getString(...)");
            analyticsTracker.trackClick(this$0.getScreenName(), string, null, null);
        }
        // The URL string is parsed as-is into the intent's data; no scheme or format check happens
        // here.
        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(announcement.getActionUrl())));
    }
}
