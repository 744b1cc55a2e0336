/*
 * Checks the two continuation classes that re-enter a ResultSource when resumed. invokeSuspend
 * stores the incoming result, sets the sign bit of label to mark the call as a resume, and calls
 * the source again. A recording source shows which source method each class calls and with what
 * flag.
 */
package app.net.continuations;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import sources.ResultSource;

public class ContinuationsTest {
    private final List<String> calls = new ArrayList<>();

    private final ResultSource source = new ResultSource() {
        @Override
        public Object fetchResult(Continuation continuation) {
            calls.add("fetchResult");
            return "fetched";
        }

        @Override
        public Object fetchResultCached(Continuation continuation, boolean refresh) {
            calls.add("fetchResultCached " + refresh);
            return "cached";
        }
    };

    /**
     * The completion is never resumed here and carries an empty coroutine context.
     */
    private final Continuation completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void aResumedFetchReentersTheSourceMarkedAsAResume() {
        ResultContinuation resumed = new ResultContinuation(source, completion);
        resumed.label = 1;
        assertEquals("fetched", resumed.invokeSuspend("value"));
        assertEquals("value", resumed.result);
        // Starting from label 1, the marked label is -2147483647; the cached continuation starts
        // at 0 and so ends at Integer.MIN_VALUE alone.
        assertEquals(1 | Integer.MIN_VALUE, resumed.label);

        ClientCallContinuation cached = new ClientCallContinuation(source, completion);
        assertEquals("cached", cached.invokeSuspend("value"));
        assertEquals(Integer.MIN_VALUE, cached.label);
        assertEquals(List.of("fetchResult", "fetchResultCached false"), calls);
    }
}
