// Stand-in for Stripe's Google Pay readiness check: the context, whether it is enabled and the
// coroutine context it works in.
package readiness;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public class ReadinessChecker {
    public final Context context;
    public final boolean enabled;
    public final CoroutineContext workContext;

    public ReadinessChecker(Context context, boolean enabled, CoroutineContext workContext) {
        this.context = context;
        this.enabled = enabled;
        this.workContext = workContext;
    }
}
