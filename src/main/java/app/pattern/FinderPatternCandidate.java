/*
 * A point that carries a module size and a count, the two values that CenterComparator sorts on.
 */
package app.pattern;

import barcode.ResultPoint;

public final class FinderPatternCandidate extends ResultPoint {
    public final int count;
    public final float moduleSize;

    public FinderPatternCandidate(float x, float y, float moduleSize, int count) {
        super(x,y);
        this.moduleSize = moduleSize;
        this.count = count;
    }
}
