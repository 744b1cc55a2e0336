// Stand-in for Stripe's APIException (minified l6.b): the Stripe API answered with an error.
package l6;

import com.stripe.android.core.exception.StripeException;

public class b_2 extends StripeException {
    public b_2(String message, Throwable cause) {
        super(message, 0, cause);
    }
}
