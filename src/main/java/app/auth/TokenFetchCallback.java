/*
 * Finishes one token request and reports it to a one-argument callback. Kind 0 turns a response
 * body into an AccessToken, and any other kind handles an IOException failure. Both paths hand the
 * callback the string "error" when they fail. Before reporting, either path logs through
 * PaymentSession when the shared AuthState has a non-null httpClient, using url and
 * params.toString(). Kind, state, url, params and callback are fixed at construction, so one
 * instance serves a single outcome type.
 */
package app.auth;

import kotlin.Unit;

import calls.HttpCall;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import app.markers.PaymentSession;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import httpclient.HttpResponse;

public final class TokenFetchCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    // 0: handles a response, otherwise handles a failure
    public final int kind;
    public final AuthState state;
    public final Function1 callback;
    public final String url;
    public final HashMap params;

    public TokenFetchCallback(AuthState state, String url, HashMap params, Lambda callback, int i) {
        super(2);
        kind = i;
        this.state = state;
        this.url = url;
        this.params = params;
        // The lambda must also implement Function1, or this cast throws ClassCastException at
        // construction.
        this.callback = (Function1) callback;
    }

    @Override
    public Unit invoke(Object context, Object result) {
        switch (kind) {
        case 0:
        HttpCall scope = (HttpCall) context;
        HttpResponse response = (HttpResponse) result;

        // The body is read once; with a null response or body, no step below runs and the callback
        // is not called.
        String content = (response != null && response.body != null) ? response.body.string() : null;
        if (content != null) {
            try {
                if (state.httpClient != null) {
                    String queryString = params.toString();
                    TypeChecks.checkExpressionNotNull(queryString, "toString(...)");
                    // The body is parsed for the log as well, so malformed JSON throws here,
                    // before any token field is read, and still ends in the catch below.
                    PaymentSession.logRequest("POST", url, queryString, new JSONObject(content));
                }
                JSONObject jsonResponse = new JSONObject(content);
                // Any missing key or wrong type throws JSONException, which is printed and
                // reported to the callback as the string "error".
                String token = jsonResponse.getString("access_token");
                int expiresIn = jsonResponse.getInt("expires_in");
                String tokenType = jsonResponse.getString("token_type");
                TypeChecks.checkNotNull(token);
                TypeChecks.checkNotNull(tokenType);
                // expires_in (seconds) is passed as the first argument, the token's ttl.
                callback.invoke(new AccessToken(expiresIn, token, tokenType));
            } catch (JSONException e) {
                e.printStackTrace();
                callback.invoke("error");
            }
        }
        return Unit.INSTANCE;
        default:
        HttpCall scope2 = (HttpCall) context;
        // The result must be an IOException or this cast throws; the failure is logged with status
        // -1.
        IOException error = (IOException) result;

        if (state.httpClient != null) {
            String queryString = params.toString();
            TypeChecks.checkExpressionNotNull(queryString, "toString(...)");
            PaymentSession.logFailure(-1, url, queryString, "error");
        }
        callback.invoke("error");
        return Unit.INSTANCE;}
    }
}
