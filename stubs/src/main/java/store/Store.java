// Stand-in for the store that Stripe's Dagger component holds.
package store;

public class Store {
}
