/*
 * Tests error reporting. Run on an unconfined scope, ErrorReportCoroutine has
 * BookingCancelledViewHolder build a JSON report for an error and send it, carrying tags from the
 * supplier the holder was built with. A report that cannot be built is logged rather than thrown,
 * and a failed value passed to invokeSuspend is rethrown before anything is reported.
 * PairFormatter turns a pair into key=value text.
 */
package threeds2.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.stripe.android.core.Logger;

import java.util.Collections;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final Logger logger = new Logger();
    /**
     * The supplier gives one locale tag, which the report must carry under tags. The sent list
     * keeps each report the holder sent.
     */
    private final BookingCancelledViewHolder reporter =
            new BookingCancelledViewHolder(() -> Collections.singletonMap("locale", "fr-FR"), logger);

    @Test
    public void errorIsReportedWithItsTypeMessageAndTags() throws JSONException {
        Object result = new ErrorReportCoroutine(reporter, new IllegalStateException("Challenge timed out"), null).invoke(scope, null);
        assertSame(Unit.INSTANCE, result);
        // The error goes in the first entry of exception.values: type holds the simple class name
        // and value holds the message.
        JSONObject exception = reporter.sent.get(0).getJSONObject("exception").getJSONArray("values").getJSONObject(0);
        assertEquals("IllegalStateException", exception.getString("type"));
        assertEquals("Challenge timed out", exception.getString("value"));
        assertEquals("fr-FR", reporter.sent.get(0).getJSONObject("tags").getString("locale"));
        assertTrue(logger.errors.isEmpty());
    }

    @Test
    public void reportThatCannotBeBuiltIsLoggedNotThrown() {
        BookingCancelledViewHolder failing = new BookingCancelledViewHolder(() -> Collections.emptyMap(), logger) {
            @Override
            public JSONObject buildReport(Throwable error) throws JSONException {
                throw new JSONException("bad report");
            }
        };
        // The coroutine still completes with Unit. The JSONException goes to the logger as the
        // cause of a fixed message, and nothing is sent.
        Object result = new ErrorReportCoroutine(failing, new IllegalStateException(), null).invoke(scope, null);
        assertSame(Unit.INSTANCE, result);
        assertEquals("Failed to send error report.", logger.errors.get(0).message);
        assertEquals("bad report", logger.errors.get(0).cause.getMessage());
        assertTrue(failing.sent.isEmpty());
    }

    @Test
    public void failedResumeValueIsThrownBeforeAnyReport() {
        IllegalArgumentException cancelled = new IllegalArgumentException("cancelled");
        ErrorReportCoroutine coroutine = new ErrorReportCoroutine(reporter, new IllegalStateException(), null);
        // createFailure wraps the exception as a failed Result value, and invokeSuspend throws
        // that same exception without reporting anything.
        assertSame(cancelled, assertThrows(IllegalArgumentException.class, () -> coroutine.invokeSuspend(ResultKt.createFailure(cancelled))));
        assertTrue(reporter.sent.isEmpty());
    }

    @Test
    public void pairsAreFormattedAsKeyEqualsValue() {
        assertEquals("sentry_version=7", PairFormatter.formatter.invoke(new Pair<>("sentry_version", "7")));
    }
}
