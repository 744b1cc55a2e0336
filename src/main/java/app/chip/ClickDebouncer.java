package app.chip;

/**
 * Keeps the last call time per instance; callers hold one instance across recompositions so the
 * window spans clicks.
 */
public final class ClickDebouncer {
    public long lastClickTime;

    // Runs the action only when at least 500 ms passed since the previous call
    public final void runDebounced(kotlin.jvm.functions.Function0 action) {
        if (System.currentTimeMillis() - this.lastClickTime >= 500) {
            action.invoke();
        }
        // The time is recorded even for dropped calls, so steady tapping faster than every 500 ms
        // keeps blocking the action.
        this.lastClickTime = System.currentTimeMillis();
    }
}
