// Stand-in for AndroidX Lifecycle's DispatchQueue (minified l): the runnables queued (d) and a(),
// drainQueue, which runs them in order.
package androidx.lifecycle;

import java.util.ArrayDeque;

public final class l_2 {
    public final ArrayDeque<Runnable> d = new ArrayDeque<>();

    /**
     * No pause or reentry checks, unlike AndroidX.
     */
    public void a() {
        Runnable next;
        while ((next = d.poll()) != null) {
            next.run();
        }
    }
}
