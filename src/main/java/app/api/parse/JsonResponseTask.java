/*
 * Parses a geocoding JSON response and reports either the first result's coordinates or a failure
 * message. It is a Runnable, so the parsing and both callbacks run on whatever thread it is posted
 * to, such as the main-looper Handler used by ResponseCallback.
 */
package app.api.parse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import runtime.TypeChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseTask implements Runnable {
    public final int kind;
    public final String responseString;
    /**
     * Despite the constructor's parameter name, this field receives the latitude and longitude as
     * Doubles on success.
     */
    public final Function2 success;
    public final Function1 failure;

    public JsonResponseTask(String str, Function2 errorCallback, Function1 listCallback1, int i) {
        this.kind = i;
        this.responseString = str;
        this.success = errorCallback;
        this.failure = listCallback1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.responseString;
                TypeChecks.checkParameter(str, "$stringResponse");
                Function2 errorCallback = this.success;
                TypeChecks.checkParameter(errorCallback, "$success");
                Function1 listCallback1 = this.failure;
                TypeChecks.checkParameter(listCallback1, "$failure");
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Only a status of exactly OK is read further; any other status, for example
                    // ZERO_RESULTS, yields the fixed message Can't find coordinate.
                    if (TypeChecks.areEqual(jSONObject.getString("status"), "OK")) {
                        // Only the first result is used. An OK status with an empty results array
                        // makes getJSONObject(0) throw JSONException, so the caught message goes
                        // to failure instead.
                        JSONObject jSONObject2 = jSONObject.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                        errorCallback.invoke(Double.valueOf(jSONObject2.getDouble("lat")), Double.valueOf(jSONObject2.getDouble("lng")));
                        return;
                    }
                    listCallback1.invoke("Can't find coordinate");
                    return;
                } catch (JSONException e) {
                    // Malformed JSON, a missing status key or a missing lat or lng all land here,
                    // and the exception's text is passed to failure.
                    listCallback1.invoke(e.toString());
                    return;
                }
            // Kind 1 runs the same parse as kind 0.
            default:
                String str2 = this.responseString;
                TypeChecks.checkParameter(str2, "$stringResponse");
                Function2 errorCallback2 = this.success;
                TypeChecks.checkParameter(errorCallback2, "$success");
                Function1 listCallback12 = this.failure;
                TypeChecks.checkParameter(listCallback12, "$failure");
                try {
                    JSONObject jSONObject3 = new JSONObject(str2);
                    if (TypeChecks.areEqual(jSONObject3.getString("status"), "OK")) {
                        JSONObject jSONObject4 = jSONObject3.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                        errorCallback2.invoke(Double.valueOf(jSONObject4.getDouble("lat")), Double.valueOf(jSONObject4.getDouble("lng")));
                        return;
                    }
                    listCallback12.invoke("Can't find coordinate");
                    return;
                } catch (JSONException e2) {
                    listCallback12.invoke(e2.toString());
                    return;
                }
        }
    }
}
