// Stand-in for Stripe's store of the analytics state.
package state;

public class StateStore {
}
