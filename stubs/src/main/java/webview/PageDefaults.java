// Stand-in for the default onCreated and onDispose callbacks of Accompanist's WebView: no-ops.
package webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageDefaults {
    public static final Function1<Object, Object> ON_CREATED = view -> Unit.INSTANCE;
    public static final Function1<Object, Object> ON_DISPOSE = view -> Unit.INSTANCE;

    private PageDefaults() {
    }
}
