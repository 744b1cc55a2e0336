// Stand-in for Stripe's AddressLauncherEventReporter, the analytics reporter of the address element.
package reporting;

public interface AddressLauncherEventReporter {
}
