// Stand-in for Compose foundation's LocalSelectionRegistrar (minified K.r.a): none unless a
// selection container provides one.
package K;

import runtime.ComposeScope;

public final class r {
    public static final ComposeScope a = new ComposeScope(() -> null);

    private r() {
    }
}
