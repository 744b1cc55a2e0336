// Stand-in for Stripe's consumers (Link) repository.
package remote;

import kotlin.coroutines.CoroutineContext;
import network.ClientConfig;
import network.NetworkClient;

public class Repository {
    public final NetworkClient client;
    public final ClientConfig config;
    public final CoroutineContext workContext;

    public Repository(NetworkClient client, ClientConfig config, CoroutineContext workContext) {
        this.client = client;
        this.config = config;
        this.workContext = workContext;
    }
}
