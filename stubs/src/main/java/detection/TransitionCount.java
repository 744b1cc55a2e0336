// Stand-in for ZXing's ResultPointsAndTransitions: two points and the colour changes between them
// (plain; only built).
package detection;

import barcode.ResultPoint;

public final class TransitionCount {
    /**
     * Keeps none of its arguments, unlike ZXing's class.
     */
    public TransitionCount(ResultPoint from, ResultPoint to, int transitions) {
    }
}
