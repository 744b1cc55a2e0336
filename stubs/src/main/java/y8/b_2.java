// Stand-in for the minified listener of Stripe's bank account form; the form's callers only pass
// it on.
package y8;

public interface b_2 {
}
