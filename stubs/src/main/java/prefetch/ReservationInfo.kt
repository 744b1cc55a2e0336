// Stand-in for Compose's Android prefetcher: the requests waiting to be composed ahead of time,
// posted once (scheduled) to its host view, which runs it; a run takes the queue's requests that
// were not cancelled.
package prefetch

import android.view.View

class ReservationInfo(val hostView: View) : Runnable {
    class RequestQueue {
        internal val requests = ArrayList<PrefetchRequest>()

        fun enqueue(request: PrefetchRequest) {
            requests.add(request)
        }
    }

    val pendingRequests = RequestQueue()
    var scheduled = false

    /** The requests the last run took, in the order they were queued. */
    val taken = ArrayList<PrefetchRequest>()

    override fun run() {
        // Composes and measures nothing, unlike Compose's prefetcher; it only moves the requests
        // that were not cancelled into taken.
        scheduled = false
        pendingRequests.requests.filterTo(taken) { !it.canceled }
        pendingRequests.requests.clear()
    }
}
