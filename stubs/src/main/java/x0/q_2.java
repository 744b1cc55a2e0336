// Stand-in for Compose's SemanticsPropertiesKt (minified x0.q): d sets a node's test tag.
package x0;

import semantics.SemanticsKeys;
import semantics.SemanticsScope;

public final class q_2 {
    private q_2() {
    }

    public static void d(SemanticsScope scope, String tag) {
        scope.set(SemanticsKeys.testTag, tag);
    }
}
