// Stand-in for an item of Stripe's saved payment method list: its identifier.
package I7;

public class ListEntry {
    private final String identifier;

    public ListEntry(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
