// Stand-in for Stripe's PaymentMethod, as far as its id.
package t7;

public class EntryDetails {
    public final String id;

    public EntryDetails(String id) {
        this.id = id;
    }
}
