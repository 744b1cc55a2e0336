// Stand-in for Compose's LocalSaveableStateRegistry (minified W.l.a): none unless the host
// provides one.
package W;

import runtime.ComposeScope;

public final class l_2 {
    public static final ComposeScope a = new ComposeScope(() -> null);

    private l_2() {
    }
}
