// Stand-in for Compose's SelectionHandleInfoKey, the semantics key of a selection handle.
package selection;

import semantics.SemanticsPropertyKey;

public final class HandleSemantics {
    public static final SemanticsPropertyKey KEY = new SemanticsPropertyKey("SelectionHandleInfo");

    private HandleSemantics() {
    }
}
