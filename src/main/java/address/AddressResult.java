/*
 * Holds a chosen suggestion's label, which cannot change once the object is built.
 */
package address;

/** An address picked from the search suggestions; its label names it. */
public final class AddressResult {
    public final String label;

    public AddressResult(String label) {
        this.label = label;
    }
}
