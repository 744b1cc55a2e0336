/*
 * Holds one process-wide map whose activity keys drop out once the activity is garbage collected.
 */
package app.delegate;

import java.util.WeakHashMap;

/**
 * The wrapping delegate made for each activity, held weakly (activity to WeakReference of delegate).
 */
public final class DelegateCache {
    public static final WeakHashMap delegates = new WeakHashMap();

    private DelegateCache() {
    }
}
