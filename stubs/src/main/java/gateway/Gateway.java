// Stand-in for Stripe's API gateway that handlers call.
package gateway;

public class Gateway {
}
