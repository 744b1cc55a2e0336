// Stand-in for a value a Stripe payment sheet form is shown with; the code only passes it on.
package extras;

public interface ComposableExtra {
}
