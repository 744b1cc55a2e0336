// Stand-in for Stripe's address element navigator (minified J7.j): b is the callback that gets the
// address launcher's result, if one is set; dismiss hands it a result.
package J7;

import kotlin.jvm.functions.Function1;

public class j {
    public Function1 b;

    public void dismiss(Object result) {
        if (b != null) {
            b.invoke(result);
        }
    }
}
