// Stand-in for the minified interactor of Stripe's bank account form: what its actions call.
package app.ticker;

public class F0_2 {
}
