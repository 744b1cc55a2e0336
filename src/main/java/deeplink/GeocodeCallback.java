package deeplink;

import java.util.HashMap;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

import search.Search;
import search.SearchPoint;

/**
 * Answer of a deep link's geocoding, told apart by kind. 0 and 3 name the departure (0) or the
 * destination (3) after the address found at its coordinates. 1 and 4 are the failures of those:
 * the place keeps its coordinates as its name. 2 and 5, failures to find an address, apply the
 * link's dates and passengers without the place; the geocoding client calls them as its error
 * callback, with the error and its code.
 */
public final class GeocodeCallback implements Function1, Function2 {
    public final Search search;
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final HashMap params;
    public final int kind;

    public GeocodeCallback(Search search, Object job, DeeplinkDispatcher activity, HashMap params, int kind) {
        this.search = search;
        this.job = job;
        this.activity = activity;
        this.params = params;
        this.kind = kind;
    }

    public GeocodeCallback(Object job, DeeplinkDispatcher activity, Search search, HashMap params, int kind) {
        this(search, job, activity, params, kind);
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
            case 3: {
                SearchPoint point = kind == 0 ? search.departure : search.destination;
                JSONArray results = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("results") : null;
                JSONObject first = results != null ? results.optJSONObject(0) : null;
                String address = first != null ? first.optString("formatted_address", null) : null;
                point.getAddress().name = address != null ? address : point.getAddress().formattedAddress;
                break;
            }
            case 1:
            case 4: {
                SearchPoint point = kind == 1 ? search.departure : search.destination;
                point.getAddress().name = point.getAddress().formattedAddress;
                break;
            }
            default:
                DeeplinkDispatcher.handleDispatch(activity, 2, search, params);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object error, Object code) {
        return invoke(error);
    }
}
