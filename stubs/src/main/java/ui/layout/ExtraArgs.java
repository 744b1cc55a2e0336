// Stand-in for a value a Stripe payment sheet option is shown with; the code only passes it on.
package ui.layout;

public interface ExtraArgs {
}
