// Stand-in for the delegated-property table of Compose's SemanticsPropertiesKt; no property of it is
// read by reflection here.
package semantics;

import kotlin.reflect.KProperty;

public final class SemanticsPropertyDelegates {
    public static final KProperty[] properties = new KProperty[0];

    private SemanticsPropertyDelegates() {
    }
}
