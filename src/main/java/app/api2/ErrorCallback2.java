/*
 * Adapts error callbacks of different shapes onto one three-argument callback, with one extra
 * Compose variant. Variants 0 to 2 are identical: each forwards an error message and integer code
 * with a null JSON body. Any other variant treats the arguments as a composer and a flags int, and
 * composes the wrapped content unless skipping is allowed.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the target callback and a variant chosen at construction; invoke dispatches on the variant
 * every time.
 */
public final class ErrorCallback2 extends Lambda implements Function2 {
    public final int variant;
    public final Function3 callback;

    public ErrorCallback2(Function3 function3, int i) {
        // Arity 2, matching the Function2 contract.
        super(2);
        this.variant = i;
        this.callback = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function3 function3 = this.callback;
        switch (this.variant) {
            // Cases 0, 1 and 2 behave the same; the variant only distinguishes callers.
            case 0:
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "error");
                // A null third argument tells the target that no JSON error body is available.
                function3.invoke(str, Integer.valueOf(intValue), null);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str2, "error");
                function3.invoke(str2, Integer.valueOf(intValue2), null);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                int intValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str3, "error");
                function3.invoke(str3, Integer.valueOf(intValue3), null);
                return Unit.INSTANCE;
            default:
                runtime.Composer composer = (runtime.Composer) obj;
                // Skips only when the masked flags equal 2 and the composer reports it may skip;
                // otherwise the content is composed.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    runtime.ComposeScope value = runtime.ComposeIcons.INSTANCE;
                    // Passes a fixed first argument and the fixed flag value 54 along with the
                    // current composer.
                    function3.invoke(Z.i_2.l, composer, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
