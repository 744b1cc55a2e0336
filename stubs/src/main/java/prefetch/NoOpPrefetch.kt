// Stand-in for Compose's DummyHandle: the prefetch handle given when there is nothing to prefetch
// with; cancelling it does nothing.
package prefetch

import app.itemlayout.PrefetchHandle

object NoOpPrefetch : PrefetchHandle {
    override fun cancel() {
    }
}
