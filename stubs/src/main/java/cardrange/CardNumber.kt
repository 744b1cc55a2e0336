// Stand-in for Stripe's CardNumber.Unvalidated: a card number as typed, spaces and dashes left
// out; its bin once it has six digits.
package cardrange

class CardNumber(denormalized: String) {
    val normalized: String = denormalized.filterNot { it == ' ' || it == '-' }

    val bin: Bin? get() = if (normalized.length >= 6) Bin(normalized.take(6)) else null
}
