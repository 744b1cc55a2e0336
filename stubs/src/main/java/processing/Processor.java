// Stand-in for Stripe's consumer-session processor: network client, request options and the
// coroutine context it works in.
package processing;

import kotlin.coroutines.CoroutineContext;
import network.ClientConfig;
import network.NetworkClient;

public class Processor {
    public final NetworkClient client;
    public final ClientConfig config;
    public final CoroutineContext workContext;

    public Processor(NetworkClient client, ClientConfig config, CoroutineContext workContext) {
        this.client = client;
        this.config = config;
        this.workContext = workContext;
    }
}
