package app.bottomsheet;

import stdlib.Unit;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.ComposeIcons;
import functions.ErrorCallback;
import jvminternal.Lambda;

/**
 * Composable body that emits nothing; it only skips when recomposition allows it.
 */
public final class ContentLambda extends Lambda implements ErrorCallback {
    public static final ContentLambda instance = new ContentLambda(2);

    public ContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the change bits show no changed inputs and the composer is allowed to
        // skip.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeScope scope = ComposeIcons.DEFAULT_SCOPE;
        }
        return Unit.INSTANCE;
    }
}
