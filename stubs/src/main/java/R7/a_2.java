// Stand-in for the minified configuration of Stripe's bank account form; the form's callers only
// pass it on.
package R7;

public final class a_2 {
}
