// Stand-in for Stripe's APIConnectionException (minified l6.a): a Stripe API call could not reach
// the server.
package l6;

public class a_2 extends e_2 {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
