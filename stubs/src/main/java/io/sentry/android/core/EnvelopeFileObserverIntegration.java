// Stand-in for Sentry Android's EnvelopeFileObserverIntegration: watches a folder for envelopes
// to send through the hub. Plain here: it records the folder it was started on, and once closed
// (n, set under the lock o) it is not started again by its callers.
package io.sentry.android.core;

import io.sentry.E_2;
import io.sentry.g1_2;

public class EnvelopeFileObserverIntegration {
    public final Object o = new Object();
    public boolean n;
    public String observedPath;
    public E_2 hub;

    /** Starts watching {@code path} for envelopes to send through {@code hub}. */
    public void h(E_2 hub, g1_2 options, String path) {
        // This keeps only the hub and path and starts no FileObserver; Sentry's integration
        // watches the folder and stops watching on close.
        this.hub = hub;
        this.observedPath = path;
    }

    public void close() {
        synchronized (this.o) {
            this.n = true;
        }
    }
}
