package threeds2.error;

import base.Pair;

import functions.ListCallback1;

import runtime.Lambda;
import runtime.TypeChecks;

public final class PairFormatter extends Lambda implements ListCallback1 {

    public static final PairFormatter formatter = new PairFormatter(1);

    public PairFormatter(int arity) {
        super(arity);
    }

    /**
     * Formats a Pair of two strings as "key=value". For example, ("a", "1") gives "a=1". A null
     * pair fails the not-null check.
     */
    @Override
    public final Object invoke(Object param) {
        Pair p = (Pair) param;
        TypeChecks.checkNotNull(p, "<name for destructuring parameter 0>");
        String key = (String) p.first;
        String value = (String) p.second;
        return key + "=" + value;
    }
}
