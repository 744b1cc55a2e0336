// Stand-in for Stripe's HTTP client the analytics request executor sends through.
package client;

public class Client {
}
