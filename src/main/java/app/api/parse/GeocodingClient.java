/*
 * Builds geocoding request URLs for coordinates or for a free-text address and sends them through
 * getRequest with a 1000 timeout. Each request gets a Handler on the main looper together with the
 * caller's callbacks, so responses can be posted back to that thread.
 */
package app.api.parse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.TypeChecks;

import app.util.ViewExtensionsKt;

import android.os.Handler;
import android.os.Looper;

import app.api.ChangeDateView;
import app.reservation.HttpConstants;
import app.reservation.HttpMethod;

import com.google.android.gms.maps.model.LatLng;

import java.net.URLEncoder;

public final class GeocodingClient {
    public String apiKey;
    public String language;
    public double latitude;
    public double longitude;

    public final void reverseGeocode(LatLng latLng, Function1 listCallback1, Function1 listCallback12) {
        String str = this.apiKey;
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latLng.latitude + "," + latLng.longitude + "&key=" + str;
        Handler handler = new Handler(Looper.getMainLooper());
        int value = HttpConstants.value;
        HttpMethod method = HttpMethod.GET;
        ViewExtensionsKt.getRequest(url, 1000L, new ChangeDateView(handler, listCallback1, listCallback12));
    }

    public final void geocode(String str, Function2 errorCallback, Function1 listCallback1) {
        try {
            TypeChecks.checkParameter(str, "address");
            // The address is URL-encoded as UTF-8 so spaces and symbols survive in the query. The
            // encoding call declares a checked exception, which the catch below rethrows
            // unchanged.
            String url = "https://maps.googleapis.com/maps/api/geocode/json?address=" + URLEncoder.encode(str, "utf8")
                    + "&key=" + this.apiKey;
            Handler handler = new Handler(Looper.getMainLooper());
            int value = HttpConstants.value;
            HttpMethod method = HttpMethod.GET;
            ViewExtensionsKt.getRequest(url, 1000L, new ResponseCallback(handler, errorCallback, listCallback1, 2));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown as it is and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
