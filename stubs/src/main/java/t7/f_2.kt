// Stand-in for Stripe's BinRange: the lowest and highest card number prefix of an account range.
package t7

data class f_2(val low: String, val high: String)
