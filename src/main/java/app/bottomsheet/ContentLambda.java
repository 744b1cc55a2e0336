/*
 * A two-argument composable lambda that renders nothing. It either skips its group or only reads
 * ComposeIcons.INSTANCE into a local, and it returns Unit in both cases.
 */
package app.bottomsheet;

import kotlin.Unit;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.ComposeIcons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda(2);

    public ContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 0xb keeps bits 0, 1 and 3. The group is skipped only when bit 1 alone remains and the
        // composer is skipping, for example with a changed value of 2.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeScope scope = ComposeIcons.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
