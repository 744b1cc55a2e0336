package app.flow2

import app.model.Receipt
import kotlinx.coroutines.flow.first

class SetMerger(private val owner: ProbeState) {
    suspend operator fun invoke(
        isSubscribing: Boolean,
        currentActive: Set<Any?>,
        upstream: Set<Any?>
    ): Set<Any?> {
        // Upstream is passed first and currentActive second, so swapping them may change the
        // result.
        val merged = upstream.plus(currentActive)
        val receipt = owner.receiptFlow.first() as Receipt?
        // When not subscribing, the current receipt's id is applied to the merged set
        return if (!isSubscribing && receipt != null) merged.plus(receipt.id) else merged
    }
}
