// Stand-in for Stripe's analytics request factory (minified name): a() makes the parameters of an
// event's request, its name under "event" and the event's own parameters.
package q6;

import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public Map a(a_2 event, Map params) {
        Map request = new LinkedHashMap();
        request.put("event", event.a());
        request.putAll(params);
        return request;
    }
}
