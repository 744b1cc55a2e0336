/*
 * Implements a three-argument function that takes a BoxScope receiver, a Composer and boxed
 * changed flags, and returns Unit; the arity field picks the switch branch. In both branches the
 * receiver is checked, and then the code either reads ComposeIcons.INSTANCE or calls
 * composer.skipToGroupEnd(). ZERO and ONE are the only instances created here, and ComposableCache
 * consumes them.
 */
package app.imagecache;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.BoxScope;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;

public final class ContentLambda extends Lambda implements Function3 {
    /**
     * Branch selector, not the Lambda arity passed to super: 0 takes the first case and any other
     * value takes the default case.
     */
    public final int arity;

    public ContentLambda(int lambdaArity, int arity) {
        super(lambdaArity);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                BoxScope iconGroup = (BoxScope) receiverArg;
                Composer composer = (Composer) composerArg;
                // 81 is 0b1010001, so flags of 16 give 16 and may skip, while flags of 17 give 17
                // and always run.
                int intValue = ((Number) changedArg).intValue();
                // Throws if the receiver is null, before the composer is touched.
                Intrinsics.checkNotNullParameter(iconGroup, "$this$null");
                // When the changed flags masked with 81 equal 16 and composer.getSkipping() is
                // true, the body is skipped through composer.skipToGroupEnd(). Otherwise it runs.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    ComposeScope iconCompose = ComposeIcons.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope iconGroup2 = (BoxScope) receiverArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(iconGroup2, "$this$null");
                // This is the same test as the first branch, so ZERO and ONE take identical steps
                // at runtime.
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    ComposeScope iconCompose2 = ComposeIcons.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * ZERO and ONE differ only in arity. The 3 passed to the superclass matches the three
     * arguments invoke takes.
     */
    public static final ContentLambda ZERO = new ContentLambda(3, 0);
    public static final ContentLambda ONE = new ContentLambda(3, 1);
}
