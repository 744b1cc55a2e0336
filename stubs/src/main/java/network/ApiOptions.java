// Stand-in for Stripe's options of the Financial Connections API requests.
package network;

public class ApiOptions {
}
