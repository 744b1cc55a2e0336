// Stand-in for Stripe's factory of API requests.
package network;

public class ApiRequestFactory {
}
