// Stand-in for Stripe's InvalidRequestException (minified l6.c): the Stripe API refused the
// request's parameters.
package l6;

import com.stripe.android.core.exception.StripeException;

public class c_2 extends StripeException {
    public c_2(String message, Throwable cause) {
        super(message, 0, cause);
    }
}
