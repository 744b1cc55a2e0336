package app.util2;

import lambdas.Lambda;
import functions.Action;

public final class CurrentTimeSupplier extends Lambda implements Action {

    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0);

    @Override
    public final Object invoke() {
        // Returns wall-clock milliseconds boxed as a Long, so the value can move backwards if the
        // clock changes.
        return System.currentTimeMillis();
    }

    public CurrentTimeSupplier(int arity) {
        super(arity);
    }

}
