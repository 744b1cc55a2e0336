/*
 * Wraps a Kotlin lazy so that every instance ever made can be rebuilt from its initializer. Each
 * constructor registers the new instance in one static list, and getValue reads the current Lazy.
 * resetAll swaps each registered instance's Lazy for a fresh one over the same initializer, so the
 * next getValue runs the initializer again.
 */
package core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value built once, on first read, by its initializer (Kotlin's synchronized lazy). The app's
 * start forgets every value built (resetAll), so each start builds its services anew on the
 * pieces it set up, as a new process does.
 */
public final class LazyValue {
    /**
     * Nothing is ever removed from this list, so every instance stays reachable for as long as the
     * class is loaded.
     */
    private static final List<LazyValue> all = new ArrayList<>();
    private final Function0 initializer;
    private Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.lazy = LazyKt.lazy(initializer);
        synchronized (all) {
            all.add(this);
        }
    }

    public Object getValue() {
        return lazy.getValue();
    }

    /** Forgets the values built so far; each is built again on its next read. */
    public static void resetAll() {
        synchronized (all) {
            for (LazyValue value : all) {
                // The old Lazy is dropped along with the value it built; code that already holds
                // that value keeps the old object.
                value.lazy = LazyKt.lazy(value.initializer);
            }
        }
    }
}
