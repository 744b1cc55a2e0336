/*
 * Function that formats a string pair as key=value. For example, ("sdk_transaction_id", "abc")
 * becomes sdk_transaction_id=abc. The shared formatter instance has arity 1.
 */
package threeds2.error;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

public final class PairFormatter extends Lambda implements Function1 {

    public static final PairFormatter formatter = new PairFormatter(1);

    public PairFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object param) {
        Pair p = (Pair) param;
        TypeChecks.checkNotNull(p, "<name for destructuring parameter 0>");
        // Both elements are cast to String, so a pair holding other types fails with
        // ClassCastException.
        String key = (String) p.getFirst();
        String value = (String) p.getSecond();
        return key + "=" + value;
    }
}
