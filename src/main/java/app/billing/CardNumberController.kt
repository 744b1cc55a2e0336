/*
 * Hands its Luhn-based check to CardTextController, so each typed value's entry is complete only
 * for a number that passes it.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.Category
import naming.fromDisplayName

/**
 * The card number's text: complete when it has 12 to 19 digits that pass the Luhn check. Its brand
 * is the first one the digits can belong to, and it may be filled in by scanning the card when
 * [scanEnabled] says so.
 */
class CardNumberController(initialText: String?, private val cardScanEnabled: Boolean) :
    CardTextController(initialText, ::isCompleteNumber) {
    /**
     * Recomputed for every text value, taking the first brand fromDisplayName lists.
     */
    fun cardBrandFlow(): Flow<Category> = text.map { Category.fromDisplayName(it).first() }

    fun scanEnabled(): Boolean = cardScanEnabled

    private companion object {
        fun isCompleteNumber(text: String): Boolean {
            val digits = text.filter { it.isDigit() }
            // Counted after dropping non-digits: 4242 4242 4242 4242 has 16.
            if (digits.length !in 12..19) {
                return false
            }
            // Luhn: from the rightmost digit every second one is doubled, less 9 if over 9;
            // 4242424242424242 sums to 80, so it passes.
            val sum = digits.reversed().mapIndexed { index, c ->
                val digit = c - '0'
                if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
            }.sum()
            return sum % 10 == 0
        }
    }
}
