// Stand-in for Stripe's US bank account form view model (minified S7.I): g(error) resets the form,
// keeping the error it was reset with; the resets are counted.
package S7;

import java.util.concurrent.atomic.AtomicInteger;

public class I_2 {
    public final AtomicInteger resets = new AtomicInteger();
    public volatile Integer lastResetError;
    // Added for app.api.MultiCaseLambda: the bank account launcher it registered (z).
    public Object z;

    public void g(Integer error) {
        lastResetError = error;
        resets.incrementAndGet();
    }
}
