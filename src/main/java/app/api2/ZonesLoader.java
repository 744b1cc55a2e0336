/*
 * Loads a territory's nodes and, when enabled, its zone polygons, and reports results and failures
 * to listeners through its ListenerBroadcaster. The constructor registers with TerritoryManager
 * and runs onMessage for the current territory at once, so both requests start as soon as the
 * loader exists. Each later territory message repeats them. Nodes arrive as onNodesLoaded or
 * onError, and polygons as onZonesLoaded or onRequestError.
 */
package app.api2;

import app.contact.Territory;
import kotlin.jvm.internal.Intrinsics;
import listeners.MessageListener;
import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.territory.TerritoryManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ZonesLoader implements MessageListener {
    public final WeakReference service;
    /**
     * Starts with an empty listener list, so events raised while it is empty reach no one.
     */
    public final ListenerBroadcaster listeners;
    public final ArrayList zones;

    public ZonesLoader(ApiClient apiClient) {
        ListenerBroadcaster listenerBroadcaster = new ListenerBroadcaster();
        listenerBroadcaster.listeners = new ArrayList();
        this.listeners = listenerBroadcaster;
        this.service = new WeakReference(apiClient);
        this.zones = new ArrayList();
        new ArrayList();
        TerritoryManager manager = TerritoryManager.INSTANCE;
        TerritoryManager.subscribe(this);
        Territory currentTerritory = TerritoryManager.currentTerritory;
        // A null current territory throws here, during construction.
        onMessage(currentTerritory.getTerritoryKey(), currentTerritory);
    }

    public final void fetchZones() {
        ApiClient apiClient = (ApiClient) this.service.get();
        // Once the ApiClient is collected, the fetch is skipped without notifying listeners.
        if (apiClient != null) {
            apiClient.searchNodes(
                null,
                10000,
                new NodesCallback(this, 0),
                new ErrorForwarder(this, 0));
        }
    }

    public final void fetchZonesPolygons() {
        // With polygonsEnabled off, no request is made and no listener hears anything.
        if (TerritoryManager.store.settings.polygonsEnabled) {
            ApiClient apiClient = (ApiClient) this.service.get();
            if (apiClient != null) {
                NodesCallback zonesCallback = new NodesCallback(this, 1);
                ErrorForwarder errorCallback = new ErrorForwarder(this, 1);
                apiClient.request(
                    HttpMethod.GET,
                    "get-zones-polygons",
                    null,
                    null,
                    true,
                    new ResponseHandler(7, zonesCallback),
                    new ApiErrorWrapper(errorCallback, 7));
            }
        }
    }

    @Override
    public final void onMessage(String territoryName, Territory currentTerritoryParameters) {
        Intrinsics.checkNotNullParameter(territoryName, "territoryName");
        Intrinsics.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        fetchZones();
        fetchZonesPolygons();
    }
}
