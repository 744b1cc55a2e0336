// Stand-in for a request of Compose's Android prefetcher: the item index to compose ahead of time
// and the constraints to measure it with; cancelling drops it from the queue's work.
package prefetch;

import app.itemlayout.PrefetchHandle;

public final class PrefetchRequest implements PrefetchHandle {
    public final long index;
    public final int constraints;
    public boolean canceled;

    public PrefetchRequest(long index, int constraints) {
        this.index = index;
        this.constraints = constraints;
    }

    @Override
    public void cancel() {
        // Only sets the flag; Compose's request also disposes any item it has already precomposed.
        canceled = true;
    }
}
