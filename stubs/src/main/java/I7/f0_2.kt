// Stand-in for Stripe's PaymentOptionsViewModel (minified I7.f0), a payment sheet view model; only
// its type is used here. (plain)
package I7

abstract class f0_2 : Z7.n_2()
