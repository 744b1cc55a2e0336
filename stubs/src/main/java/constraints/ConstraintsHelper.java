// Stand-in for Compose's Constraints(...) factory with defaults, as the code calls it: the packed
// constraints of unit.Constraints; bit 2 of the mask leaves the width unbounded, and the height is
// always unbounded.
package constraints;

import unit.Constraints;

public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long create$default(int minWidth, int maxWidth, int defaults) {
        long width = (defaults & 2) != 0 ? Constraints.INFINITY : maxWidth;
        // minWidth is dropped, unlike Compose's Constraints, which keeps it.
        return (width << 32) | Constraints.INFINITY;
    }
}
