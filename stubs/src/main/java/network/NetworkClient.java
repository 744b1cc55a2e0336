// Stand-in for Stripe's network client that API requests are sent through.
package network;

public class NetworkClient {
}
