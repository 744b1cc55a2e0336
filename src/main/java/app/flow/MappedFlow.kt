/*
 * Emits exactly one mapped value per upstream value, in the collecting coroutine.
 */
package app.flow

import app.ticker.FieldIdentifier
import app.ticker.FormFieldEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.Category

/**
 * A flow that maps each value of [upstream]; the kind picks the mapping. 27: a card brand to the
 * brand's code under the brand identifier. 28 and 29: an expiry date entry (MMYY) to its month
 * ("01"-"12") and its four-digit year, under their identifiers, complete when the date is. 10: a
 * one-time code entry to the code once all its six digits are in, else null.
 */
class MappedFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(map(it)) }
    }

    /**
     * The kind is checked as each value arrives, so an unknown kind throws only when the first
     * value comes, not at construction.
     */
    private fun map(value: Any?): Any? = when (kind) {
        27 -> FieldIdentifier.cardBrand to FormFieldEntry((value as Category).code, true)
        28 -> {
            val entry = value as FormFieldEntry
            // "09/25" filters to "0925", giving month "09"; an entry of "0" gives month "0".
            FieldIdentifier.cardExpMonth to FormFieldEntry(entry.value?.filter { it.isDigit() }?.take(2), entry.isComplete)
        }
        29 -> {
            val entry = value as FormFieldEntry
            // "0925" gives "25" and so "2025"; fewer than three digits gives a null year rather
            // than "20".
            val year = entry.value?.filter { it.isDigit() }?.drop(2)?.takeIf { it.isNotEmpty() }
            FieldIdentifier.cardExpYear to FormFieldEntry(year?.let { "20$it" }, entry.isComplete)
        }
        // Only the length is checked: "123456" passes, "12345" gives null.
        10 -> (value as String).takeIf { it.length == 6 }
        else -> throw IllegalStateException("No mapping of kind $kind")
    }
}
