/*
 * One class serves six geocoding callbacks, chosen by kind at construction. The success kinds name
 * a place after the first result's formatted address, and their failure kinds fall back to the
 * stored address. Both Function1 and Function2 are implemented, so the same object can serve as a
 * one-argument or a two-argument callback. The two-argument form drops the code and runs the same
 * switch.
 */
package deeplink;

import java.util.HashMap;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api2.PassengerProfileViewModel;
import app.model.Place;

/**
 * Answer of a deep link's geocoding, told apart by kind. 0 and 3 name the departure (0) or the
 * destination (3) after the address found at its coordinates. 1 and 4 are the failures of those:
 * the place keeps its coordinates as its name. 2 and 5, failures to find an address, apply the
 * link's dates and passengers without the place; the geocoding client calls them as its error
 * callback, with the error and its code.
 */
public final class GeocodeCallback implements Function1, Function2 {
    public final PassengerProfileViewModel search;
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final HashMap params;
    public final int kind;

    public GeocodeCallback(PassengerProfileViewModel search, Object job, DeeplinkDispatcher activity, HashMap params, int kind) {
        this.search = search;
        this.job = job;
        this.activity = activity;
        this.params = params;
        this.kind = kind;
    }

    /**
     * The same fields in a different argument order, for callers that hold the job first.
     */
    public GeocodeCallback(Object job, DeeplinkDispatcher activity, PassengerProfileViewModel search, HashMap params, int kind) {
        this(search, job, activity, params, kind);
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
            case 3: {
                // Kind 0 names the origin and kind 3 the destination.
                Place point = (Place) (kind == 0 ? search.origin : search.destination);
                JSONArray results = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("results") : null;
                JSONObject first = results != null ? results.optJSONObject(0) : null;
                // optString with a null fallback gives null when the key is absent, and then the
                // point keeps its address as its name.
                String address = first != null ? first.optString("formatted_address", null) : null;
                point.name = address != null ? address : point.address;
                break;
            }
            case 1:
            case 4: {
                // Kind 1 works on the origin and kind 4 on the destination.
                Place point = (Place) (kind == 1 ? search.origin : search.destination);
                point.name = point.address;
                break;
            }
            // Kinds 2 and 5, and any other number, only dispatch without reading the answer; kinds
            // 0, 1, 3 and 4 never call handleDispatch.
            default:
                DeeplinkDispatcher.handleDispatch(activity, 2, search, params);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object error, Object code) {
        // The code is dropped, so an error passed here runs the same kind-based step as a
        // one-argument answer.
        return invoke(error);
    }
}
