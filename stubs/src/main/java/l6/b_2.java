// Stand-in for Stripe's APIException (minified l6.b): the Stripe API answered with an error.
package l6;

public class b_2 extends e_2 {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
