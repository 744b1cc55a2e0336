/*
 * Runs a wrapped callback through a shared ClickDebouncer. The debouncer calls it only when at
 * least 500 ms have passed since the previous attempt, and it resets its timer on every attempt,
 * even a dropped one. Taps at 0, 300 and 900 ms therefore run, drop, then run, since 900 − 300 =
 * 600.
 */
package app.chip;

import kotlin.Unit;

import app.api.parse.CallbackLambda;

public final class DebouncedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final ClickDebouncer debouncer;

    public DebouncedAction(ClickDebouncer debouncer, kotlin.jvm.functions.Function0 action, int i) {
        super(0);
        this.variant = i;
        this.debouncer = debouncer;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 0 wraps the action in a CallbackLambda with code 10; any other variant uses 11.
        switch (this.variant) {
            case 0 -> {
                CallbackLambda wrappedAction = new CallbackLambda(this.action, 10);
                this.debouncer.runDebounced(wrappedAction);
                return Unit.INSTANCE;
            }
            default -> {
                CallbackLambda wrappedAction = new CallbackLambda(this.action, 11);
                this.debouncer.runDebounced(wrappedAction);
                return Unit.INSTANCE;
            }
        }
    }
}
