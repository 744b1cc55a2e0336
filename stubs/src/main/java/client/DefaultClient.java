// Stand-in for Stripe's default analytics request executor (plain): the client it sends through,
// its options and the extra parameters added to each request; it sends no request.
package client;

import java.util.Map;

public class DefaultClient implements q6.o_2 {
    public final Client client;
    public final Options options;
    public final Map params;

    public DefaultClient(Client client, Options options, Map params) {
        this.client = client;
        this.options = options;
        this.params = params;
    }

    @Override
    public void a(Map request) {
    }
}
