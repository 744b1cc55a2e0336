/*
 * Narrows the card brands by the digits typed so far. Every prefix of every brand is tested with
 * prefixMatches, and non-digit characters are ignored.
 */
package naming

import model.Category

/**
 * The card brands a card number (its digits so far) can still belong to; every brand but Unknown
 * while no digit is typed, and only Unknown when no brand matches.
 */
fun Category.Companion.fromDisplayName(number: String): List<Category> {
    val digits = number.filter { it.isDigit() }
    if (digits.isEmpty()) {
        return Category.entries.filter { it != Category.Unknown }
    }
    val matching = Category.entries.filter { brand -> brand.prefixes.any { prefixMatches(it, digits) } }
    return matching.ifEmpty { listOf(Category.Unknown) }
}

/** Whether [digits] can start a number of the [prefix] range ("first-last" or one prefix). */
private fun prefixMatches(prefix: String, digits: String): Boolean {
    val first = prefix.substringBefore('-')
    // With no '-', substringAfter returns first, so a single prefix acts as a range of one.
    val last = prefix.substringAfter('-', first)
    // Compares only as many leading digits as both strings have. For 3528-3589, a typed 35 is
    // tested as 35 in 35..35 and matches, while 3600 is tested against 3528..3589 and fails.
    val length = minOf(first.length, digits.length)
    val start = digits.take(length).toInt()
    return start in first.take(length).toInt()..last.take(length).toInt()
}
