// Stand-in for Compose's SemanticsPropertiesKt (minified x0.q): d sets a node's test tag,
// setDescription its content description, a (the method) its dismiss action; properties (also a,
// the field) is its delegated-property table.
package x0;

import semantics.SemanticsKeys;
import semantics.SemanticsPropertyDelegates;
import semantics.SemanticsScope;

public final class q_2 {
    private q_2() {
    }

    public static final kotlin.reflect.KProperty[] properties = semantics.SemanticsPropertyDelegates.properties;

    public static void d(SemanticsScope scope, String tag) {
        scope.set(SemanticsKeys.testTag, tag);
    }

    public static void setDescription(SemanticsScope scope, String description) {
        scope.set(SemanticsKeys.contentDescription, description);
    }

    public static final kotlin.reflect.KProperty[] a = SemanticsPropertyDelegates.properties;

    public static void a(SemanticsScope scope, Object action) {
        scope.set(SemanticsKeys.dismiss, action);
    }
}
