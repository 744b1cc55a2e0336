// Stand-in for Stripe's consumers (Link) repository, built from a network client, request options
// and the coroutine context it works in; nothing here reads them yet.
package remote;

import kotlin.coroutines.CoroutineContext;
import network.ClientConfig;
import network.NetworkClient;

public class Repository {
    public Repository(NetworkClient client, ClientConfig config, CoroutineContext workContext) {
    }
}
