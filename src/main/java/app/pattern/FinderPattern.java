/*
 * A point that also carries the estimated module size of the pattern found there.
 */
package app.pattern;

import barcode.ResultPoint;

public final class FinderPattern extends ResultPoint {
    public final float moduleSize;

    public FinderPattern(float f, float f2, float f3) {
        super(f, f2);
        this.moduleSize = f3;
    }
}
