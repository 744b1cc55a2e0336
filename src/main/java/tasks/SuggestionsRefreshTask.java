/*
 * A Runnable that, when run, casts target to H_2 and calls its d method.
 */
package tasks;

import L1.H_2;

/**
 * A list refresh posted to the UI thread; kind 22 tells the adapter (target) that its items
 * changed.
 */
public final class SuggestionsRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public SuggestionsRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be an H_2, or run throws ClassCastException when it executes.
     */
    @Override
    public void run() {
        ((H_2) this.target).d();
    }
}
