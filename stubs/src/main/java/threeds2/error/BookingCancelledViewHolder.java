// Stand-in for Stripe 3-D Secure 2's DefaultErrorReporter (plain): builds the report of an error as
// the SDK sends it, with the configuration's tags, and keeps each report it is given to send
// instead of sending it; failures are for its logger. reportError runs the first-commit
// ErrorReportCoroutine on the error.
package threeds2.error;

import com.stripe.android.core.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import reporting.ErrorReporter;

public class BookingCancelledViewHolder implements ErrorReporter {
    public final MapConvertible config;
    public final Logger logger;
    public final List<JSONObject> sent = new ArrayList<>();

    public BookingCancelledViewHolder(MapConvertible config, Logger logger) {
        this.config = config;
        this.logger = logger;
    }

    public JSONObject buildReport(Throwable error) throws JSONException {
        JSONArray frames = new JSONArray();
        StackTraceElement[] trace = error.getStackTrace();
        for (int index = trace.length - 1; index >= 0; index--) {
            StackTraceElement element = trace[index];
            frames.put(new JSONObject()
                    .put("lineno", element.getLineNumber())
                    .put("filename", element.getClassName())
                    .put("function", element.getMethodName()));
        }
        JSONObject exception = new JSONObject()
                .put("type", error.getClass().getSimpleName())
                .put("value", error.getMessage() == null ? "" : error.getMessage())
                .put("stacktrace", new JSONObject().put("frames", frames));
        JSONObject tags = new JSONObject();
        for (Object entry : config.toMap().entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            tags.put(String.valueOf(tag.getKey()), tag.getValue());
        }
        return new JSONObject()
                .put("exception", new JSONObject().put("values", new JSONArray().put(exception)))
                .put("tags", tags);
    }

    // Added for app.core2.MultiTypeHolder: an error the SDK met, reported as the 3-D Secure SDK does.
    @Override
    public void reportError(Throwable error) {
        // Runs the report at once on the calling thread, where the 3-D Secure SDK's reporter
        // launches it in a coroutine on its work context.
        new ErrorReportCoroutine(this, error, null).invokeSuspend(Unit.INSTANCE);
    }

    public static void send(BookingCancelledViewHolder reporter, JSONObject report) {
        reporter.sent.add(report);
    }
}
