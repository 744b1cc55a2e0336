// Stand-in for Stripe's Bin: the first six digits of a card number.
package cardrange

data class Bin(val value: String) {
    override fun toString() = value
}
