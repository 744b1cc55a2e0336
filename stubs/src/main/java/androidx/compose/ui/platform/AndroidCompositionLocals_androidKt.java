// Stand-in for Compose's Android composition locals: the Context composables run in, the same
// local that interop.ViewInterop reads.
package androidx.compose.ui.platform;

import interop.ViewInterop;
import runtime.ComposeScope;

public final class AndroidCompositionLocals_androidKt {
    /** The Context; the host provides it, and reading it without one fails as in Compose. */
    public static final ComposeScope LocalContext = ViewInterop.LOCAL_CONTEXT;

    private AndroidCompositionLocals_androidKt() {
    }
}
