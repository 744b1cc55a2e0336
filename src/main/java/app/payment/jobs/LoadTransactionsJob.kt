/*
 * Collects the transactions flow into a collector that createTransformed builds from
 * transactionsBlock.
 */
package app.payment.jobs

import app.payment.SearchState

class LoadTransactionsJob(val viewModel: SearchState) {
    suspend fun invokeCoroutine() {
        viewModel.transactions.
        collect(viewModel.createTransformed(transactionsBlock(viewModel)))
    }
}
