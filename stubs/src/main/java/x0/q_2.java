// Stand-in for Compose's SemanticsPropertiesKt (minified x0.q): d sets a node's test tag, a (the
// method) its dismiss action; a (the field) is its table of delegated properties.
package x0;

import semantics.SemanticsKeys;
import semantics.SemanticsPropertyDelegates;
import semantics.SemanticsScope;

public final class q_2 {
    private q_2() {
    }

    public static void d(SemanticsScope scope, String tag) {
        scope.set(SemanticsKeys.testTag, tag);
    }

    public static final kotlin.reflect.KProperty[] a = SemanticsPropertyDelegates.properties;

    public static void a(SemanticsScope scope, Object action) {
        scope.set(SemanticsKeys.dismiss, action);
    }
}
