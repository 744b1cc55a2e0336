// Stand-in for Compose UI's LocalSoftwareKeyboardController: none unless a host view provides one.
package androidx.compose.ui.platform;

import runtime.ComposeScope;
import runtime.Composer;

public final class k0_2 {
    public static final ComposeScope LOCAL = new ComposeScope(() -> null);

    private k0_2() {
    }

    public static X_2 a(Composer composer) {
        return (X_2) composer.consume(LOCAL);
    }
}
