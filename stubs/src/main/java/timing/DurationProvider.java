// Stand-in for Stripe's DurationProvider; the code calls none of its members.
package timing;

public interface DurationProvider {
}
