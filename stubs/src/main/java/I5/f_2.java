// Stand-in for Stripe's address-launcher analytics event base (minified name): a() is the event
// name, H() its extra parameters.
package I5;

import java.util.Map;

public abstract class f_2 {
    public abstract String a();

    public abstract Map H();
}
