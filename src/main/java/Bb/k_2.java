/*
 * Wraps an optional Function0 in another one. Invoking it returns the wrapped function's result,
 * or Unit when target is null, whatever the kind.
 */
package Bb;

import kotlin.jvm.functions.Function0;

/**
 * A function that runs the one it wraps, when there is one; kind says what it wraps: 0 the action
 * of DialogUtils' error dialog's secondary button, 3 the constructor of a text's layout node (whose
 * node it gives).
 */
public final class k_2 implements Function0 {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target == null ? kotlin.Unit.INSTANCE : ((Function0) target).invoke();
    }
}
