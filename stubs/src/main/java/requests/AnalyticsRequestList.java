// Stand-in for Stripe's AnalyticsRequestExecutor: the analytics requests it is given, kept in
// order (none go out).
package requests;

import java.util.ArrayList;
import java.util.Map;

public final class AnalyticsRequestList {
    public final ArrayList<Map<String, Object>> sent = new ArrayList<>();

    public void enqueue(Map<String, Object> request) {
        sent.add(request);
    }
}
