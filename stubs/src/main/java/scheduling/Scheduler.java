// Stand-in for Stripe's scheduler of analytics events.
package scheduling;

public class Scheduler {
}
