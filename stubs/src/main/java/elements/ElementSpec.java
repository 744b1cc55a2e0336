// Stand-in for Stripe's FormItemSpec: what a form element is built from; the code only passes it on.
package elements;

public interface ElementSpec {
}
