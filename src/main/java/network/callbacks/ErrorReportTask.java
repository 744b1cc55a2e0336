/*
 * Deferred handler for a failed request. When invoked it reports the failure through
 * PaymentSession. For error codes 102, 103 and 104 it also lets Checks.handleSessionError react
 * using the client's session manager. It then passes message, code and payload on to onFailure.
 */
package network.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.markers.PaymentSession;

import checks.Checks;

import app.api2.SessionManager;
import app.di3.ServiceLocator;
import app.reservation.HttpMethod;

import app.dialogs.DialogOwner;

import java.util.Map;

import org.json.JSONObject;

public final class ErrorReportTask extends Lambda implements Function0 {
    public final DialogOwner client;
    public final String eventName;
    public final int errorCode;
    public final String message;
    public final Function3 onFailure;
    public final JSONObject payload;
    public final Map params;
    public final HttpMethod requestType;

    public ErrorReportTask(DialogOwner client, HttpMethod requestType, String eventName, Map params, String message, int errorCode, JSONObject payload, Function3 onFailure) {
        super(0);
        this.client = client;
        this.requestType = requestType;
        this.eventName = eventName;
        this.params = params;
        this.message = message;
        this.errorCode = errorCode;
        this.payload = payload;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException here if client is null, before anything is reported.
        this.client.getClass();
        ServiceLocator instance = ServiceLocator.instance;
        // params is turned to text with String.valueOf, so a null map is reported as "null" rather
        // than failing.
        PaymentSession.reportFailure(this.requestType.name(), this.eventName, String.valueOf(this.params), this.message);
        int code = this.errorCode;
        if (code == 102 || code == 103 || code == 104) {
            Checks.handleSessionError((SessionManager) this.client.sessionManager);
        }
        // Runs for every code, including 102 to 104, after any session handling has returned.
        this.onFailure.invoke(this.message, Integer.valueOf(this.errorCode), this.payload);
        return Unit.INSTANCE;
    }
}
