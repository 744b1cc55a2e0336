/*
 * Handles clicks on a ConfirmDialog's buttons, choosing the behaviour from the action code fixed
 * at construction. Code 0 records a click for the dialog's event and then calls close on the
 * owner; any other code only dismisses the owner's dialog, with nothing recorded.
 */
package app.dialog;

import android.view.View;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsTracker;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog owner;


    public DialogClickListener(ConfirmDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Tracking is skipped when no tracker is registered, but close still runs.
                AnalyticsTracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String eventName = owner.eventName;
                    String clickName = owner.context.getString(2131886698);
                    tracker.trackClick(eventName, clickName, null, null);
                }

                owner.close();

                break;

            default:
                owner.dialog.dismiss();
                break;
        }
    }
}
