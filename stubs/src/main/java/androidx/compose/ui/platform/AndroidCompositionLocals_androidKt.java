// Stand-in for Compose's Android composition locals: the Context composables run in.
package androidx.compose.ui.platform;

import runtime.ComposeScope;

public final class AndroidCompositionLocals_androidKt {
    /** The Context; none unless a caller provides one. */
    public static final ComposeScope LocalContext = new ComposeScope(() -> null);

    private AndroidCompositionLocals_androidKt() {
    }
}
