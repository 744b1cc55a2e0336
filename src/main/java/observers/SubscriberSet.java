/*
 * Relays onFinished to every StopListener still reachable through the weak references in
 * listeners. The list is raw, so each entry must be a WeakReference to a StopListener, or the
 * casts throw.
 */
package observers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listeners.StopListener;

/**
 * Subscribers held weakly: onFinished tells each one still alive; collected ones are skipped.
 */
public final class SubscriberSet implements StopListener {
    public final ArrayList listeners = new ArrayList();

    /** The weak references held (listeners). */
    public final ArrayList getSubscribers() {
        return listeners;
    }

    /** A subscriber may unsubscribe while it is told, so a copy of the list is walked. */
    @Override
    public final void onFinished() {
        // Collected entries are skipped but never removed here, so they stay in the list.
        for (Object reference : new ArrayList(listeners)) {
            StopListener listener = (StopListener) ((WeakReference) reference).get();
            if (listener != null) {
                listener.onFinished();
            }
        }
    }
}
