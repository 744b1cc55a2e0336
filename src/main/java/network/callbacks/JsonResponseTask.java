/*
 * Deferred handler for a successful response body. invoke turns the body into a JSONObject,
 * reports it through PaymentSession.reportSuccess and hands it to onSuccess. If that throws
 * JSONException, it reports the exception text through reportFailure instead and calls onError
 * with code -1 and no payload.
 */
package network.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import app.markers.PaymentSession;

import text.StringHelpers;

import app.di3.ServiceLocator;
import app.reservation.HttpMethod;

import app.dialogs.DialogOwner;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseTask extends Lambda implements Function0 {
    public final DialogOwner client;
    public final String eventName;
    public final Function3 onError;
    public final Function1 onSuccess;
    public final Map params;
    public final String body;
    public final HttpMethod requestType;

    public JsonResponseTask(DialogOwner client, HttpMethod requestType, String eventName, Map params, String body, Function1 onSuccess, Function3 onError) {
        super(0);
        this.client = client;
        this.requestType = requestType;
        this.eventName = eventName;
        this.params = params;
        this.body = body;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        String body = this.body;
        this.client.getClass();
        Function1 onSuccess = this.onSuccess;
        HttpMethod requestType = this.requestType;
        String eventName = this.eventName;
        Map params = this.params;
        try {
            JSONObject json = new JSONObject();
            TypeChecks.checkNotNull(body, "<this>");
            // A body starting with "[" is parsed as an array and wrapped under "results", so
            // "[1,2]" becomes {"results":[1,2]}. Any other non-empty body must be a JSON object,
            // and an empty body leaves the empty object built above.
            if (StringHelpers.startsWith(body, "[", false)) {
                json = json.put("results", new JSONArray(body));
                TypeChecks.checkNotNullValue(json, "put(...)");
            } else if (body.length() > 0) {
                json = new JSONObject(body);
            }
            ServiceLocator instance = ServiceLocator.instance;
            PaymentSession.reportSuccess(requestType.name(), eventName, String.valueOf(params), json);
            // onSuccess runs inside the try, so a JSONException it throws is also caught and leads
            // to reportFailure and onError after success was already reported.
            onSuccess.invoke(json);
        } catch (JSONException e) {
            String error = e.toString();
            // Parse failures always report code -1.
            int intValue = Integer.valueOf(-1).intValue();
            TypeChecks.checkNotNull(error, "error");
            ServiceLocator instance2 = ServiceLocator.instance;
            PaymentSession.reportFailure(requestType.name(), eventName, String.valueOf(params), error);
            this.onError.invoke(error, Integer.valueOf(intValue), null);
        }
        return Unit.INSTANCE;
    }
}
