/*
 * Two-argument callbacks that accept an error message and a numeric code, discard them and return
 * Unit. The five shared instances differ only in kind, which picks the name used in the null-check
 * message. Each still throws if the message is null or the second argument is not a Number.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {
    public final int kind;
    /**
     * IGNORE_FOURTH, kind 4, falls to the default branch; RequirementsRepository passes it so that
     * territory-change request failures are dropped.
     */
    public static final NoOpCallback IGNORE_FIRST = new NoOpCallback(2, 0);
    public static final NoOpCallback LOG_ERROR = new NoOpCallback(2, 1);
    public static final NoOpCallback IGNORE_SECOND = new NoOpCallback(2, 2);
    public static final NoOpCallback IGNORE_THIRD = new NoOpCallback(2, 3);
    public static final NoOpCallback IGNORE_FOURTH = new NoOpCallback(2, 4);

    public NoOpCallback(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // The unboxing after this check makes a null or non-numeric code fail, even though
                // its value is discarded.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "error");
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
        }
    }
}
