/*
 * Handles taps on a node-related view, and the action code fixed at construction picks what
 * happens. Every branch first logs the click through the shared tracker when one is registered,
 * then works on the owner's HomeFragment and node. Codes 0 and 1 clear the search manager's
 * selected node, mark the node on the fragment's map manager as dropoff or pickup, store it in the
 * search state as destination or origin, and notify listeners. Code 2 only moves the map to the
 * node's position, and any other code just clears the selection and notifies.
 */
package app.ui.actions;

import app.api.ChangeDateView;

import nodes.NodesInMapManager;

import app.api2.FixedLinesSearch;
import app.api2.PassengerProfileViewModel;

import app.home.HomeFragment;

import mapping.MapHelpers;

import app.map.RouteMapFragment;

import runtime.TypeChecks;

import app.engagement.AnalyticsTracker;

import app.model.Node;
import app.model.Place;

import app.di3.ServiceLocator;

import app.util.ViewExtensions;

import com.google.android.gms.maps.model.LatLng;

import android.view.View;

public final class NodeClickListener implements View.OnClickListener {
    /**
     * Chosen once per listener; any value other than 0, 1 or 2, such as 5 or -1, falls to the
     * default branch.
     */
    public final int action;
    /**
     * Supplies trackingName, fragment and node, each cast to its concrete type where it is used.
     */
    public final ChangeDateView owner;

    public NodeClickListener(ChangeDateView changeDateView, int i) {
        this.action = i;
        this.owner = changeDateView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ChangeDateView owner = this.owner;
                // Fails fast with an exception if the listener was built without an owner.
                TypeChecks.checkNotNullParameter(owner, "this$0");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // The tracker is a nullable static; when it is absent the click is not logged, but
                // the selection still runs.
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    TypeChecks.checkNotNull(v);
                    analyticsTracker.trackClick((String) owner.trackingName, ViewExtensions.getTrackingName(v), null, null);
                }
                HomeFragment homeFragment = (HomeFragment) owner.fragment;
                // getClass() is called only for its implicit null check, so a missing fragment
                // raises NullPointerException here.
                homeFragment.getClass();
                Node dropoffNode = (Node) owner.node;
                TypeChecks.checkNotNullParameter(dropoffNode, "dropoffNode");
                // The selection is cleared before the map manager is checked, so if that check
                // fails, selectedNode is already null.
                ServiceLocator.getHomeSearchManager().selectedNode = null;
                NodesInMapManager changeTimeView = homeFragment.mNodesInMapManager;
                // The map manager is set up later than the listener, so a tap that arrives before
                // the fragment has set it ends in the uninitialized-property exception below.
                if (changeTimeView != null) {
                    changeTimeView.selectDropoff(dropoffNode);
                    FixedLinesSearch homeSearchManager = ServiceLocator.getHomeSearchManager();
                    homeSearchManager.getClass();
                    PassengerProfileViewModel passengerProfileViewModel = homeSearchManager.searchState;
                    passengerProfileViewModel.destination = dropoffNode;
                    // Listeners are notified only after both the map marker and the search state
                    // have been updated, so they see the two in agreement.
                    homeSearchManager.notifyStateChanged();
                    return;
                }
                TypeChecks.throwUninitializedPropertyAccessException("mNodesInMapManager");
                // The throw keeps Java from seeing a fall-through into the next case; if the
                // helper above returned, this would raise NullPointerException.
                throw null;
            case 1:
                ChangeDateView owner2 = this.owner;
                TypeChecks.checkNotNullParameter(owner2, "this$0");
                ServiceLocator serviceLocator2 = ServiceLocator.instance;
                AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
                if (analyticsTracker2 != null) {
                    TypeChecks.checkNotNull(v);
                    analyticsTracker2.trackClick((String) owner2.trackingName, ViewExtensions.getTrackingName(v), null, null);
                }
                HomeFragment homeFragment2 = (HomeFragment) owner2.fragment;
                homeFragment2.getClass();
                Node pickupNode = (Node) owner2.node;
                TypeChecks.checkNotNullParameter(pickupNode, "pickupNode");
                ServiceLocator.getHomeSearchManager().selectedNode = null;
                NodesInMapManager changeTimeView2 = homeFragment2.mNodesInMapManager;
                if (changeTimeView2 != null) {
                    // Mirrors case 0, but marks the node as pickup and writes it to origin instead
                    // of destination.
                    changeTimeView2.selectPickup(pickupNode);
                    FixedLinesSearch homeSearchManager2 = ServiceLocator.getHomeSearchManager();
                    homeSearchManager2.getClass();
                    PassengerProfileViewModel passengerProfileViewModel2 = homeSearchManager2.searchState;
                    passengerProfileViewModel2.origin = pickupNode;
                    homeSearchManager2.notifyStateChanged();
                    return;
                }
                TypeChecks.throwUninitializedPropertyAccessException("mNodesInMapManager");
                throw null;
            case 2:
                ChangeDateView owner3 = this.owner;
                TypeChecks.checkNotNullParameter(owner3, "this$0");
                AnalyticsTracker analyticsTracker3 = ServiceLocator.tracker;
                if (analyticsTracker3 != null) {
                    TypeChecks.checkNotNull(v);
                    analyticsTracker3.trackClick((String) owner3.trackingName, ViewExtensions.getTrackingName(v), null, null);
                }
                HomeFragment homeFragment3 = (HomeFragment) owner3.fragment;
                homeFragment3.getClass();
                Node focusNode = (Node) owner3.node;
                // Unlike codes 0 and 1, this branch leaves the search selection and state
                // untouched.
                TypeChecks.checkNotNullParameter(focusNode, "focusNode");
                Place place = focusNode.position;
                // Copies the node's latitude and longitude into a Maps LatLng, so the camera
                // target matches the stored position.
                LatLng latLng = new LatLng(place.latitude, place.longitude);
                RouteMapFragment mapDelegate = homeFragment3.mapDelegate;
                if (mapDelegate == null) {
                    TypeChecks.throwUninitializedPropertyAccessException("mapDelegate");
                    throw null;
                }
                // Moving the map is the only effect of this branch, and no state listener is
                // notified.
                MapHelpers.moveTo(mapDelegate, latLng);
                return;
            default:
                ChangeDateView owner4 = this.owner;
                TypeChecks.checkNotNullParameter(owner4, "this$0");
                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                AnalyticsTracker analyticsTracker4 = ServiceLocator.tracker;
                if (analyticsTracker4 != null) {
                    TypeChecks.checkNotNull(v);
                    analyticsTracker4.trackClick((String) owner4.trackingName, ViewExtensions.getTrackingName(v), null, null);
                }
                ((HomeFragment) owner4.fragment).getClass();
                // The fragment is cast and null-checked, but not otherwise used; the search
                // manager is fetched twice, once to clear the selection and once to notify.
                ServiceLocator.getHomeSearchManager().selectedNode = null;
                ServiceLocator.getHomeSearchManager().notifyStateChanged();
                return;
        }
    }
}
