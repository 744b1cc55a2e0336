// Stand-in for a Stripe form element a payment sheet form shows; the code only passes it on.
package flows;

public interface Element {
}
