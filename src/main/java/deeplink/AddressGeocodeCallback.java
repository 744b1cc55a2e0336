/*
 * Handles a geocoding answer for an address given by a deep link. It picks the search's origin or
 * destination by kind and copies the first result's location into it when there is one. It then
 * names the place after the address and calls the dispatcher's handleDispatch with 2, the search
 * and the link's parameters.
 */
package deeplink;

import java.util.HashMap;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api2.PassengerProfileViewModel;
import app.model.Place;

/**
 * Where a deep link's address was found, for its departure (kind 0) or destination (kind 1): the
 * place takes the coordinates found and the address as its name, then the link's dates and
 * passengers apply.
 */
public final class AddressGeocodeCallback implements Function1 {
    public final PassengerProfileViewModel search;
    public final String address;
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final HashMap params;
    public final int kind;

    public AddressGeocodeCallback(PassengerProfileViewModel search, String address, Object job, DeeplinkDispatcher activity, HashMap params, int kind) {
        this.search = search;
        this.address = address;
        this.job = job;
        this.activity = activity;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Kind 0 takes the origin; any other kind takes the destination.
        Place place = (Place) (kind == 0 ? search.origin : search.destination);
        // Every step tolerates a missing piece: an answer that is not an object, no "results", an
        // empty array or no "geometry" all leave location null.
        JSONArray results = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("results") : null;
        JSONObject first = results != null ? results.optJSONObject(0) : null;
        JSONObject location = first != null && first.optJSONObject("geometry") != null ? first.optJSONObject("geometry").optJSONObject("location") : null;
        // Without a location the place keeps its earlier coordinates, yet it still takes the
        // address as its name and the dispatch still runs.
        if (location != null) {
            place.latitude = location.optDouble("lat");
            place.longitude = location.optDouble("lng");
        }
        place.address = address;
        place.name = address;
        DeeplinkDispatcher.handleDispatch(activity, 2, search, params);
        return Unit.INSTANCE;
    }
}
