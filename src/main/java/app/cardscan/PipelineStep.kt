/*
 * Reshapes each value from an upstream flow in one of several fixed ways chosen by caseIndex,
 * which is set once at construction, and passes the result to nextCollector. Each branch casts the
 * incoming value to the type it expects and emits exactly one value, so this step maps values and
 * never drops them. Cases 2, 4 and the default build the same kind of ClickListener from a list of
 * TicketSource flows.
 */
package app.cardscan

import app.ticker.Item
import app.ticker.TicketGroup
import app.ticker.TicketSource
import form.FormFieldEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose [caseIndex] selects how each emitted value is transformed
 * before it is forwarded to [nextCollector].
 */
class PipelineStep(
    @JvmField val nextCollector: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0..5, including a negative one, falls to the else branch; a value
        // of the wrong type makes that branch's cast throw ClassCastException.
        when (caseIndex) {
            0 -> { // first Item among the entries of all ticket groups
                val itemItems: List<TicketGroup> =
                    (value as List<*>)
                        .filterIsInstance<TicketGroup>()
                val cardScanSheetIcons: List<Any?> =
                    itemItems.flatMap { it.items }
                val hostViewAspectRatio: Any? =
                    collections.CollectionsKt.h1(cardScanSheetIcons.filterIsInstance<Item>())
                nextCollector.emit(hostViewAspectRatio)
            }
            1 -> { // the item's flow, or a flow built on an empty list
                // The fallback is used both when the value is null and when the item's listFlow is
                // null.
                nextCollector.emit((value as Item?)?.listFlow ?: fc.h_2(0, emptyList<Any?>()))
            }
            2 -> {
                val list: List<fc.f_2> =
                    (value as List<TicketSource>)
                        .map { it.primaryFlow() }
                val chineseProbEntries: Array<fc.f_2> = collections.CollectionsKt.A1(list).toTypedArray<fc.f_2>()
                // The integer passed to ClickListener is the only thing that separates this case
                // (0) from case 4 (1) and the default (2).
                nextCollector.emit(ClickListener(chineseProbEntries, 0))
            }
            3 -> { // the whole map only when every entry is complete
                val fields: Map<*, FormFieldEntry> = value as Map<*, FormFieldEntry>
                val fieldStates: Map<*, FormFieldEntry>? =
                    if (fields.values.all { it.isComplete }) fields else null
                nextCollector.emit(fieldStates)
            }
            4 -> {
                val list: List<fc.f_2> =
                    (value as List<TicketSource>)
                        .map { it.primaryFlow() }
                val chineseProbEntries: Array<fc.f_2> = collections.CollectionsKt.A1(list).toTypedArray<fc.f_2>()
                nextCollector.emit(ClickListener(chineseProbEntries, 1))
            }
            5 -> { // only the complete entries
                val fields: Map<*, FormFieldEntry> = value as Map<*, FormFieldEntry>
                val fieldStates: Map<*, FormFieldEntry> =
                    fields.filterValues { it.isComplete }
                nextCollector.emit(fieldStates)
            }
            else -> {
                val list: List<fc.f_2> =
                    (value as List<TicketSource>)
                        .map { it.secondaryFlow() }
                val chineseProbEntries: Array<fc.f_2> = collections.CollectionsKt.A1(list).toTypedArray<fc.f_2>()
                nextCollector.emit(ClickListener(chineseProbEntries, 2))
            }
        }
    }
}
