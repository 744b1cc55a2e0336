/*
 * c_2 must hand an HTTP failure to its first function and a response to its last, each together
 * with the call it came from. Each callback records its two arguments in its own two-slot array,
 * so one assertion compares both.
 */
package io.sentry.internal.syvotro;

import static org.junit.Assert.assertArrayEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import calls.HttpCall;
import httpclient.HttpBody;
import httpclient.HttpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RequestCallbackTest {
    @Test
    public void postRequestCallbackHandsFailuresAndResponsesOn() throws IOException {
        Object[] failed = new Object[2];
        Object[] answered = new Object[2];
        Function2 onError = (call, error) -> {
            failed[0] = call;
            failed[1] = error;
            return Unit.INSTANCE;
        };
        Function2 onSuccess = (call, response) -> {
            answered[0] = call;
            answered[1] = response;
            return Unit.INSTANCE;
        };
        c_2 callback = new c_2(onError, 12, onSuccess);
        HttpCall call = new HttpCall();
        IOException error = new IOException("timeout");
        HttpResponse response = new HttpResponse(200, "OK", new HttpBody("{}".getBytes(StandardCharsets.UTF_8)));

        // The failure is reported first and then the response. Each array is filled only by its
        // own function, so neither path writes into the other's record.
        callback.onFailure(call, error);
        callback.onResponse(call, response);

        assertArrayEquals(new Object[] {call, error}, failed);
        assertArrayEquals(new Object[] {call, response}, answered);
    }
}
