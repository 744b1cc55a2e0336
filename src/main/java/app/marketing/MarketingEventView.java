/*
 * Fills a marketing event's layout with the event's short title and short text.
 */
package app.marketing;

import android.app.Activity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.engagement.MarketingEventPresenter;
import app.model.Announcement;

import io.ralbetia.padamvx.R;

/**
 * Shows a marketing event in the layout made for its type: its short title and text.
 */
public final class MarketingEventView {

    /**
     * The layout must hold TextViews with ids marketing_event_title and marketing_event_text;
     * otherwise findViewById gives null or the cast fails.
     */
    public MarketingEventView(Activity activity, ConstraintLayout layout, Announcement event, MarketingEventPresenter presenter, String parentScreenName) {
        ((TextView) layout.findViewById(R.id.marketing_event_title)).setText(event.getShortTitle());
        ((TextView) layout.findViewById(R.id.marketing_event_text)).setText(event.getShortText());
    }
}
