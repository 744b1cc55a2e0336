// Stand-in for Stripe's executor of Financial Connections API requests.
package execution;

public class RequestExecutor {
}
