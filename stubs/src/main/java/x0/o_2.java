// Stand-in for Compose's SemanticsProperties (minified x0.o): d is PaneTitle.
package x0;

import semantics.SemanticsKeys;
import semantics.SemanticsPropertyKey;

public final class o_2 {
    public static final SemanticsPropertyKey d = SemanticsKeys.paneTitle;

    private o_2() {
    }
}
