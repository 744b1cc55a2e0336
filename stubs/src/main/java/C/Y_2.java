// Stand-in for Compose's rowMeasurePolicy (minified name).
package C;

import app.layout.C_2;
import runtime.Composer;

public final class Y_2 {
    private Y_2() {
    }

    public static C_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer) {
        // Builds a new policy on every call and ignores the composer, unlike Compose's
        // rowMeasurePolicy, which remembers the policy in the composition.
        return new C_2("row", horizontalArrangement, verticalAlignment);
    }
}
