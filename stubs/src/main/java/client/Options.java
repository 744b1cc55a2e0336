// Stand-in for Stripe's analytics request options.
package client;

public class Options {
}
