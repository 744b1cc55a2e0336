/*
 * Shows one Announcement inside the container held in mView, records its id as shown, and makes
 * the container clickable for some action types. showEvent clears the container, inflates a layout
 * matching the notification type and hands it to a MarketingEventView. It then marks the presenter
 * as shown and rewrites the shown-events list in SharedPreferences. mView must be assigned before
 * showEvent runs, because both clearing and inflating work on it.
 */
package app.engagement;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.BaseActivity;

import app.marketing.MarketingEventView;

import app.model.Announcement;

import app.billing.AppInstance;

import app2.ShownEventsStore;

import app.ui.clicks.ClickDispatcher;

import app.util.ViewExtensions;

import java.util.ArrayList;

import org.json.JSONArray;

public final class MarketingEventPresenter {
    public ViewGroup mView;
    public final Activity activity;
    public Announcement mEvent;
    public boolean shown;
    public String parentScreenName;

    public MarketingEventPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public final void showEvent(Announcement event) {

        ViewExtensions.removeAllViews(mView);
        mEvent = event;
        // Each notification type is shown with its own layout
        switch (event.getNotificationType().ordinal()) {
            case 0:
                new MarketingEventView(activity, inflateEventLayout(2131493212), event, this, parentScreenName);
                break;
            case 1:
                new MarketingEventView(activity, inflateEventLayout(2131493214), event, this, parentScreenName);
                break;
            case 2:
                new MarketingEventView(activity, inflateEventLayout(2131493210), event, this, parentScreenName);
                break;
        }

        shown = true;

        ShownEventsStore store = AppInstance.getShownEventsStore();
        ArrayList<Integer> shownEvents = store.getShownMarketingEvents();
        JSONArray jsonArray = new JSONArray();
        // The stored list is extended with the new id and written back whole; an id already
        // present is appended again. For example, stored [3, 7] plus event 9 becomes "[3,7,9]".
        // With no stored list, only the new id is written.
        if (shownEvents != null) {
            shownEvents.add(mEvent.getId());
            for (Integer originalJsonArray : shownEvents) {
                jsonArray.put(originalJsonArray.intValue());
            }
        } else {
            jsonArray.put(mEvent.getId());
        }
        ((SharedPreferences) store.preferences).edit().putString("shown_marketing_events", jsonArray.toString()).apply();

        if (mEvent != null) {
            // Action-type ordinals above 2 leave the container without a click listener.
            switch (mEvent.getActionType().ordinal()) {
                // The first three action types make the entire view touchable
                case 0:
                case 1:
                case 2:
                    mView.setOnClickListener(new ClickDispatcher(21, this));
            }
        }
    }

    private ConstraintLayout inflateEventLayout(int layoutId) {
        // Inflates with the container as parent for layout parameters but without attaching, then
        // adds the view explicitly. The cast assumes each layout's root is a ConstraintLayout.
        View view = LayoutInflater.from(activity).inflate(layoutId, mView, false);
        mView.addView(view);
        return (ConstraintLayout) view;
    }

}
