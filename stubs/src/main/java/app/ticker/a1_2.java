// Stand-in for Stripe UI's minified colour of a form part; the form's callers only pass it on.
package app.ticker;

public final class a1_2 {
}
