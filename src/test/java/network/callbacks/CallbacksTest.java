/*
 * Three small helpers are checked. FailureRunnable passes its stored error, code and payload to a
 * callback. ResetCallbackHandler runs its callback and returns at once. JsonResponseTask turns a
 * response body into a JSON object or a failure. Every callback adds to the shared calls list, so
 * each test checks what arrived and in what order.
 */
package network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.di3.ServiceLocator;
import app.dialogs.DialogOwner;
import app.reservation.HttpMethod;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void aStoredFailureIsDeliveredWithItsCodeAndPayload() {
        JSONObject payload = new JSONObject();
        new FailureRunnable((error, code, body) -> {
            calls.addAll(Arrays.asList(error, code, body));
            return Unit.INSTANCE;
        }, "Unauthorized", 401, payload).run();
        assertEquals(Arrays.asList("Unauthorized", 401, payload), calls);
    }

    @Test
    public void resetHandlerRunsItsCallbackOnceAndNeverSuspends() {
        // A continuation that does nothing is enough, because the handler returns Unit.INSTANCE
        // directly instead of suspending.
        Continuation completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        ResetCallbackHandler handler = new ResetCallbackHandler(() -> calls.add("reset"), null);
        assertSame(Unit.INSTANCE, handler.invoke(null, completion));
        // The list holds one entry, so the callback ran exactly once.
        assertEquals(List.of("reset"), calls);
    }

    private void answer(String body) {
        // invoke runs the task at once with the given body. Success adds the JSON object's text,
        // and failure adds a marker, the code and the payload.
        new JsonResponseTask(new DialogOwner(ServiceLocator.instance), HttpMethod.GET, "get-zones-polygons", Map.of(), body,
                json -> calls.add(json.toString()),
                (error, code, payload) -> calls.addAll(Arrays.asList("failed", code, payload))).invoke();
    }

    @Test
    public void anAnswerReachesItsCallbackAsAJsonObjectWithAListUnderResults() {
        // A top-level array is wrapped under a results key, while an object passes through
        // unchanged.
        answer("[1,2]");
        answer("{\"id\":7}");
        assertEquals(Arrays.asList("{\"results\":[1,2]}", "{\"id\":7}"), calls);
    }

    @Test
    public void anAnswerThatIsNotJsonIsAFailureWithCodeMinusOne() {
        // Text that is not JSON gives code -1 and a null payload rather than an exception.
        answer("Bad gateway");
        assertEquals(Arrays.asList("failed", -1, null), calls);
    }
}
