// Stand-in for Stripe's registry of the payment launchers: the context, the action giving the
// publishable key and the product usage tokens.
package gateway;

import android.content.Context;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public class Registry {
    public final Context context;
    public final Function0 publishableKeyProvider;
    public final Set productUsage;

    public Registry(Context context, Function0 publishableKeyProvider, Set productUsage) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsage = productUsage;
    }
}
