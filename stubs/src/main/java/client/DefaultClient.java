// Stand-in for Stripe's default analytics request executor (plain): the client it sends through,
// its options and the extra parameters added to each request; it keeps each request it is given,
// with those parameters, instead of sending it.
package client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultClient implements q6.o_2 {
    public final Client client;
    public final Options options;
    public final Map params;
    public final List<Map> sent = new ArrayList<>();

    public DefaultClient(Client client, Options options, Map params) {
        this.client = client;
        this.options = options;
        this.params = params;
    }

    @Override
    public void a(Map request) {
        Map withParams = new LinkedHashMap(request);
        withParams.putAll(params);
        sent.add(withParams);
    }
}
