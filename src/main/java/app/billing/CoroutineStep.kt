/*
 * Converts each upstream value into what the wrapped collector expects, choosing the conversion by
 * the fixed kind given at construction. Each branch casts value to the type its kind assumes, so a
 * value of the wrong type fails with a cast exception rather than being skipped. Most branches
 * emit exactly once per input, but kind 13 may emit nothing.
 */
package app.billing

import app.R
import app.ticker.Diagnostic
import app.ticker.FieldIdentifier
import app.ticker.FormElement
import app.ticker.TextFieldState
import app.ticker.TypeSource
import app.ticker.FormFieldEntry
import model.Category
import formatting.ComposeFunctions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CoroutineStep(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val code = value as Category
                // The brand's code is always reported as a complete entry under the card brand
                // identifier.
                delegate.emit(FieldIdentifier.cardBrand to FormFieldEntry(code.code, isComplete = true))
            }
            1 -> {
                // month
                val entry = value as FormFieldEntry
                // For digits "0427" this yields 4, which is emitted as "04". A null value, or any
                // length other than four, gives -1, which stays "-1" because it already has two
                // characters. requireNotNull throws if the first two characters are not an
                // integer.
                val month = entry.value?.let {
                    // Convert MMYY → MM
                    val digits = ComposeUtils.normalizeDecimal(it)
                    if (digits.length == 4) requireNotNull(digits.substring(0, 2).toIntOrNull()) else null
                } ?: -1
                delegate.emit(
                    FieldIdentifier.cardExpMonth to FormFieldEntry(
                        month.toString().padStart(2, '0'),
                        entry.isComplete,
                    ),
                )
            }
            2 -> {
                // year
                val entry = value as FormFieldEntry
                // For "0427", 27 + 2000 gives 2027. Any other length gives -1, emitted as "-1".
                // Completeness is passed through unchanged from the entry.
                val year = entry.value?.let {
                    // Convert MMYY → YYYY
                    val digits = ComposeUtils.normalizeDecimal(it)
                    if (digits.length == 4) requireNotNull(digits.substring(2).toIntOrNull()) + 2000 else null
                } ?: -1
                delegate.emit(FieldIdentifier.cardExpYear to FormFieldEntry(year.toString(), entry.isComplete))
            }
            3 -> {
                delegate.emit(ComposeFunctions.sanitize(value as String))
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val options = (value as List<FormElement>).map { it.fieldValuesFlow() }
                // Emits the combined flow itself, not its values. Combining an empty list gives a
                // flow that emits nothing.
                delegate.emit(combine(options) { it.toList() })
            }
            15 -> delegate.emit((value as TextFieldState).fieldValue())
            16 -> {
                delegate.emit((value as Boolean).toString())
            }

            4 -> delegate.emit((value as TypeSource).isValid())
            5 -> delegate.emit(ComposeFunctions.sanitize(value as String))
            // Kinds 6 and 10 differ only in whether they use the brand's icon or its CVC icon.
            6 -> delegate.emit(Diagnostic((value as Category).icon, false, null, 10))
            7 -> {
                // string resource chosen by card brand
                delegate.emit(
                    if (value == Category.AmericanExpress) {
                        // American Express gets this resource, and every other value, including
                        // one that is not a Category, gets the other.
                        R.string.suivi_commande_date
                    } else {
                        R.string.information
                    },
                )
            }
            8 -> delegate.emit(ComposeFunctions.sanitize(value as String))
            9 -> delegate.emit((value as TypeSource).isValid())

            10 -> {
                delegate.emit(Diagnostic((value as Category).cvcIcon, false, null, 10))
            }
            11 -> delegate.emit((value as Boolean).toString())

            13 -> {
                // value of the first entry, only once it is complete
                val pair = (value as List<*>).firstOrNull()
                @Suppress("UNCHECKED_CAST")
                delegate.emit(
                    (pair as Pair<*, FormFieldEntry?>?)?.second?.takeIf { it.isComplete }?.value ?: return,
                )
            }
            14 -> delegate.emit((value as TextFieldState).rawText())
            else -> delegate.emit(FormFieldEntry(value as String, isComplete = true))
        }
    }
}
