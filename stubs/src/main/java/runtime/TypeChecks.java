// Stand-in under the name most of the code imports for Kotlin's null and equality checks
// (kotlin.jvm.internal.Intrinsics), to which each member hands on.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
