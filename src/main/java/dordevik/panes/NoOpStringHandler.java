/*
 * One-argument function that accepts a String, rejects null through the parameter check and
 * otherwise does nothing. Callers share the static instance created with arity 1.
 */
package dordevik.panes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler instance = new NoOpStringHandler(1);

    public NoOpStringHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
