package network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Test;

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
        assertEquals(List.of("reset"), calls);
    }
}
