// Stand-in for Stripe's InvalidRequestException (minified l6.c): the Stripe API refused the
// request's parameters.
package l6;

public class c_2 extends e_2 {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
