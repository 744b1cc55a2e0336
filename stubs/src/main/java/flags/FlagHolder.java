// Stand-in for the value Stripe Financial Connections' institution image hands on to its
// placeholder; the code calls none of its members.
package flags;

public interface FlagHolder {
}
