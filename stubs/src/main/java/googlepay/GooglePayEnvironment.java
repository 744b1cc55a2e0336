// Stand-in for Stripe's Google Pay environment: test or production.
package googlepay;

public enum GooglePayEnvironment {
    Production,
    Test
}
