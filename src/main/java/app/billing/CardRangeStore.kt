/*
 * Recomputes config from scratch on every number, so deleting digits can clear a range found
 * earlier.
 */
package app.billing

import model.Category
import naming.fromDisplayName

/**
 * Follows the card number as it is typed and keeps the card range it belongs to: known once the
 * first six digits (the issuer's range) point at a single brand, and null otherwise.
 */
class CardRangeStore {
    @JvmField
    var config: CardRange? = null

    fun onDisplayName(number: String) {
        val digits = number.filter { it.isDigit() }
        // Fewer than six digits, or a prefix matching no brand or several, gives null.
        val brand = if (digits.length >= 6) Category.fromDisplayName(digits).singleOrNull() else null
        // An Unknown brand counts as no match.
        config = if (brand == null || brand == Category.Unknown) null else CardRange(CardRangeSettings(brand))
    }
}
