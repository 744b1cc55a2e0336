// Stand-in for Stripe's handler built on the API gateway; it reads its provider only when it
// needs the value.
package handling;

import gateway.Gateway;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public class Handler {
    public final Gateway gateway;
    public final Provider provider;
    public final CoroutineContext workContext;

    public Handler(Gateway gateway, Provider provider, CoroutineContext workContext) {
        this.gateway = gateway;
        this.provider = provider;
        this.workContext = workContext;
    }
}
