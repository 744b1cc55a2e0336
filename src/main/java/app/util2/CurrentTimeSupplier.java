/*
 * A no-argument Kotlin function object whose invoke returns the current wall-clock time in
 * milliseconds, boxed as a Long.
 */
package app.util2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier extends Lambda implements Function0 {

    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeSupplier(int arity) {
        super(arity);
    }

}
