/*
 * Derives all four intrinsic sizes from the single measure method an implementor provides. Each
 * default wraps the measurable in a k_2 with arguments that differ for min versus max and for
 * width versus height. It then calls measure with a scope carrying the caller's layout direction
 * and constraints built from the fixed dimension. Widths are read from the result's g() and
 * heights from its e().
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

public interface IntrinsicSizer extends Z.j {
    default int minIntrinsicWidth(F_2 scope, B_2 measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        k_2 intrinsicMeasurable = new k_2(measurable, 2, 1, 1);
        return measure(new n_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, a.a_2.c(0, height, 7)).g();
    }

    default int minIntrinsicHeight(F_2 scope, B_2 measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        k_2 intrinsicMeasurable = new k_2(measurable, 2, 2, 1);
        return measure(new n_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, a.a_2.c(width, 0, 13)).e();
    }

    default int maxIntrinsicWidth(F_2 scope, B_2 measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        k_2 intrinsicMeasurable = new k_2(measurable, 1, 1, 1);
        return measure(new n_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, a.a_2.c(0, height, 7)).g();
    }

    default int maxIntrinsicHeight(F_2 scope, B_2 measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        k_2 intrinsicMeasurable = new k_2(measurable, 1, 2, 1);
        return measure(new n_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, a.a_2.c(width, 0, 13)).e();
    }

    /**
     * The only abstract member; every intrinsic default above is computed through it.
     */
    D_2 measure(F_2 scope, B_2 measurable, long constraints);
}
