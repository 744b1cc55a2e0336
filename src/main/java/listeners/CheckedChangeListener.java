/*
 * Reports a checkbox change to the analytics tracker as a click on the payment page, labelled with
 * the button's current text. The new checked state, kind and section are not part of the report,
 * so checking and unchecking send the same event.
 */
package listeners;

import android.widget.CompoundButton;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

/**
 * The "save this method" box of the payment forms, card (kind 1) and SEPA (kind 2): the form reads
 * the box when it pays, so a change is only told to analytics, on the payment page, under the
 * box's text.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object section;

    public CheckedChangeListener(int kind, Object section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        AnalyticsTracker tracker = ServiceLocator.tracker;
        // With no tracker in ServiceLocator, nothing is sent and no error is raised.
        if (tracker != null) {
            tracker.trackClick(AnalyticsPage.PAYMENT.getValue(), String.valueOf(buttonView.getText()), null, null);
        }
    }
}
