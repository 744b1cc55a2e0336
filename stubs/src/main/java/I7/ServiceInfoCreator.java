// Stand-in for the list item of one saved payment method in Stripe's payment method list: its
// identifier and the payment method (details, which may be missing).
package I7;

import t7.EntryDetails;

public class ServiceInfoCreator extends ListEntry {
    public final EntryDetails details;

    public ServiceInfoCreator(String identifier, EntryDetails details) {
        super(identifier);
        this.details = details;
    }
}
