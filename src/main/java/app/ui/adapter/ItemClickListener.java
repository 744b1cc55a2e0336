/*
 * Handles a tap on a list row, with the behavior chosen by a kind fixed at construction. Kind 0
 * and every other kind except 1 report a place to the holder's favorite listener, along with the
 * tapped position and the view's tag. They pass null instead of the place when it is missing or
 * when ac.s_2.e0 returns true for its address. Kind 1 logs a select event with the row's tag and
 * one-based position. It then copies a paired origin and destination into the shared search state
 * and notifies it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tracking.AnalyticsAction;
import app.tracking.AnalyticsField;
import app.api2.FixedLinesSearch;
import app.api2.PassengerProfileViewModel;
import app.api2.ReservationData;
import app.di3.ServiceLocator;
import app.engagement.AnalyticsTracker;
import app.util.ViewExtensions;
import app.favorites.FavoriteViewHolder;
import app.favorites.FavoriteListener;
import app.home.HomeFragment;
import app.model.PairedItem;
import app.model.Place;

import java.util.HashMap;

public final class ItemClickListener implements View.OnClickListener{

  public final int kind;
  public final Object target;
  public final Object extra;
  /**
   * Zero-based row index. Kind 1 adds one before sending it to analytics.
   */
  public final int position;


  /**
   * The types of target and extra depend on kind. For kind 1, target is a HistoryHeaderHolder and
   * extra is a PairedItem. For every other kind, target is a Place and extra is a row holder. A
   * mismatched pair throws ClassCastException only when the row is clicked.
   */
  public ItemClickListener(Object target,Object extra,int position, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
    this.position = position;
  }


  @Override
  public final void onClick(View view) {

    int position = this.position;
    Object target = this.target;
    Object extra = this.extra;

    // Any kind other than 0 or 1 falls to default, which treats extra as a FavoriteViewHolder; kind 0
    // does the same work through a RideHistoryHolder.
    switch (kind) {

      default:

        FavoriteViewHolder adapter = (FavoriteViewHolder) extra;

        Place place = (Place) target;
        FavoriteListener listener = adapter.listener;
        // A null place is reported as null here rather than reaching getAddress.
        if (place == null) {
          String viewTag = ViewExtensions.getTagString(view);
          listener.onFavoriteSet(null, position, viewTag);
          return;
        }
        if(!ac.s_2.e0(place.getAddress())) {
          String viewTag = ViewExtensions.getTagString(view);
          listener.onFavoriteSet(place, position, viewTag);
        } else {
          String viewTag = ViewExtensions.getTagString(view);
          listener.onFavoriteSet(null, position, viewTag);
        }
        return;

      case 0:

        RideHistoryHolder holder = (RideHistoryHolder) extra;

        Place place1 = (Place) target;
        FavoriteListener listener1 = holder.listener;
        if (place1 == null) {
          String viewTag = ViewExtensions.getTagString(view);
          listener1.onFavoriteSet(null, position, viewTag);
        } else {
          if (!ac.s_2.e0(place1.getAddress())) {
            String viewTag = ViewExtensions.getTagString(view);
            listener1.onFavoriteSet(place1, position, viewTag);
            return;
          }

          String viewTag = ViewExtensions.getTagString(view);
          listener1.onFavoriteSet(null, position, viewTag);
        }
        return;

      case 1:
        HistoryHeaderHolder holder1 = (HistoryHeaderHolder) target;

        PairedItem history = (PairedItem) extra;

        ConstraintLayout root = (ConstraintLayout) holder1.binding.root;
        String item = ViewExtensions.getTagString(root);

        HomeFragment homeFragment = holder1.rideListener;

        HashMap map = new HashMap();
        AnalyticsField source = AnalyticsField.FROM;
        map.put("Type", item);
        // Analytics gets a one-based item number: the first row, position 0, is sent as 1.
        map.put("Item", (position + 1));

        ServiceLocator serviceLocator = ServiceLocator.instance;
        AnalyticsTracker tracker = ServiceLocator.tracker;
        // With no tracker registered, the event is skipped but the search is still updated.
        if (tracker != null) {
          AnalyticsAction action = AnalyticsAction.SELECT;
          tracker.track(homeFragment.screenName, action, map);
        }

        FixedLinesSearch search = ServiceLocator.getTokenRequest();

        ReservationData departure = history.primaryValue;
        ReservationData destination = history.secondaryValue;

        // Origin is set before destination, and notifyStateChanged is called only after both are
        // set.
        PassengerProfileViewModel searchState = search.searchState;
        searchState.setOrigin(departure);
        searchState.setDestination(destination);

        search.notifyStateChanged();


    }
  }
}
