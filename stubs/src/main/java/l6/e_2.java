// Stand-in for Stripe's StripeException (minified l6.e): an error of a Stripe API call.
package l6;

public abstract class e_2 extends Exception {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
