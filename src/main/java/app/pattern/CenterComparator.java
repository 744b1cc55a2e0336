/*
 * Orders FinderPatternCandidate objects against a target module size. Mode 0 puts higher counts
 * first and breaks ties by module size closest to the target. Any other mode puts the sizes
 * farthest from the target first.
 */
package app.pattern;

import java.io.Serializable;
import java.util.Comparator;

public final class CenterComparator implements Serializable, Comparator {
    public final int mode;
    public final float target;
    public CenterComparator(int mode, float target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                FinderPatternCandidate candidate1 = (FinderPatternCandidate) o1;
                FinderPatternCandidate candidate2 = (FinderPatternCandidate) o2;
                int cmp = Integer.compare(candidate2.count, candidate1.count);
                return cmp != 0 ? cmp : Float.compare(Math.abs(candidate1.moduleSize - this.target), Math.abs(candidate2.moduleSize - this.target));
            default:
                FinderPatternCandidate candidateA = (FinderPatternCandidate) o1;
                FinderPatternCandidate candidateB = (FinderPatternCandidate) o2;
                // For example, with a target of 3, a size of 4 (distance 1) sorts before a size of
                // 2.5 (distance 0.5).
                return Float.compare(Math.abs(candidateB.moduleSize - this.target), Math.abs(candidateA.moduleSize - this.target));
        }
    }
}
