// Stand-in for Stripe's APIConnectionException (minified l6.a): a Stripe API call could not reach
// the server.
package l6;

import com.stripe.android.core.exception.StripeException;

public class a_2 extends StripeException {
    public a_2(String message, Throwable cause) {
        super(message, 0, cause);
    }
}
