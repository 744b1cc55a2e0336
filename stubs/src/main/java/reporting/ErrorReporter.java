// Stand-in for Stripe 3-D Secure 2's ErrorReporter: where the SDK reports an error it met.
package reporting;

public interface ErrorReporter {
    void reportError(Throwable error);
}
