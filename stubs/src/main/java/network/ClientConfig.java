// Stand-in for Stripe's API request options (the keys a request is made with).
package network;

public class ClientConfig {
}
