// Stand-in for the minified coordinator of Stripe's bank account form: where its results go.
package app.ticker;

public class S_2 {
}
