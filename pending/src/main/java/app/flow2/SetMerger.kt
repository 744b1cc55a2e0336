package app.flow2

import app.billing.Receipt
import fc.Q_2

class SetMerger(private val owner: ProbeState) {
    suspend operator fun invoke(
        isSubscribing: Boolean,
        currentActive: Set<Any?>,
        upstream: Set<Any?>
    ): Set<Any?> {
        // Upstream is passed first and currentActive second, so swapping them may change the
        // result.
        val merged = Eb.E_2.Z(upstream, currentActive)
        val receipt = Q_2.l(owner.receiptFlow) as Receipt?
        // When not subscribing, the current receipt's id is applied to the merged set
        return if (!isSubscribing && receipt != null) Eb.E_2.a0(merged, receipt.id) else merged
    }
}
