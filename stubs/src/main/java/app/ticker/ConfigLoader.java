// Stand-in for the block Stripe's phone number field launches once it gains focus, which asks its
// BringIntoViewRequester to bring the field into view; nothing here scrolls.
package app.ticker;

import G.g;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConfigLoader implements Function2<Object, Object, Object> {
    public final g requester;
    public final Continuation continuation;

    public ConfigLoader(g requester, Continuation continuation) {
        this.requester = requester;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
