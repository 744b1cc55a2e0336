/*
 * Confirms a horizontal hit of three runs in a BitMatrix by scanning vertically, and collects the
 * confirmed centers. foundPatternCross estimates the center column from the run counts, walks that
 * column up and then down from the row while counting set and unset runs, and accepts the point
 * when the vertical total is close to the horizontal one and every run is near moduleSize. An
 * accepted point is either merged with a stored center of similar position and size or appended to
 * possibleCenters. stateCount is scratch space reused by every call, so calls on one instance must
 * not overlap.
 */
package app.pattern;

import java.util.ArrayList;

import barcodecommon.BitMatrix;

public final class FinderPatternFinder {
    public final BitMatrix image;
    /**
     * The confirmed centers, starting with capacity 5. foundPatternCross reads them when merging
     * and appends new points to them.
     */
    public final ArrayList possibleCenters;
    public final int startX;
    public final int minModuleSize;
    public final int maxModuleSize;
    public final int minCount;
    public final float moduleSize;
    /**
     * Scratch counts for the vertical runs above, in and below the set run. They are cleared at
     * the start of each foundPatternCross.
     */
    public final int[] stateCount;

    public FinderPatternFinder(BitMatrix image, int startX, int minModuleSize, int maxModuleSize, int minCount, float moduleSize) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.minModuleSize = minModuleSize;
        this.maxModuleSize = maxModuleSize;
        this.minCount = minCount;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Accepts only when each of the first three counts lies strictly within moduleSize/2 of
     * moduleSize. For example, with moduleSize 4 each count must be 3, 4 or 5, because 2 and 6 sit
     * exactly 2 away and fail. counts must hold at least three entries.
     */
    public final boolean isRatioValid(int[] counts) {
        float maxVariance = this.moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(this.moduleSize - counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a merged pattern when the confirmed point matches a stored center. It returns null
     * otherwise, both when the point is newly stored and when it is rejected. col must be the
     * column just past the third horizontal run.
     */
    public final FinderPattern foundPatternCross(int row, int col, int[] counts) {
        int state0, state1, state2, centerIdx, spanHeight, rowIdx, colIdx, totalCount, radius, countSum;
        float newX;
        float newY = Float.NaN;

        state0 = counts[0];
        state1 = counts[1];
        state2 = counts[2];
        totalCount = state0 + state1 + state2;
        // newX is the middle of the middle run. For example, counts {3,4,3} with col 20 give 17 -
        // 2 = 15, a radius of 8 and a total of 10.
        newX = ((float) (col - state2)) - (state1 * 0.5f);
        centerIdx = (int) newX;
        // The limit is twice the middle horizontal run. A vertical run can count one past the
        // limit, and the checks below then reject the hit.
        radius = state1 * 2;
        BitMatrix matrix = this.image;
        spanHeight = matrix.height;
        int[] tempCounts = this.stateCount;
        tempCounts[0] = 0;
        tempCounts[1] = 0;
        tempCounts[2] = 0;
        // Walk up the center column from the given row, then down, counting the runs
        rowIdx = row;
        // The starting row is counted here as part of the set run.
        while (rowIdx >= 0 && matrix.get(centerIdx, rowIdx)) {
            countSum = tempCounts[1];
            if (countSum > radius) {
                break;
            }
            tempCounts[1] = countSum + 1;
            rowIdx--;
        }
        // Reaching the top edge inside the set run, or a set run over the limit, rejects the hit.
        if (rowIdx >= 0) {
            if (tempCounts[1] <= radius) {
                while (rowIdx >= 0 && !matrix.get(centerIdx, rowIdx)) {
                    countSum = tempCounts[0];
                    if (countSum > radius) {
                        break;
                    }
                    tempCounts[0] = countSum + 1;
                    rowIdx--;
                }
                if (tempCounts[0] <= radius) {
                    // The downward walk starts one row below row, so the starting row is not
                    // counted twice.
                    colIdx = row + 1;
                    while (colIdx < spanHeight && matrix.get(centerIdx, colIdx)) {
                        countSum = tempCounts[1];
                        if (countSum > radius) {
                            break;
                        }
                        tempCounts[1] = countSum + 1;
                        colIdx++;
                    }
                    // Reaching the bottom edge inside the set run rejects the hit.
                    if (colIdx != spanHeight && tempCounts[1] <= radius) {
                        while (colIdx < spanHeight && !matrix.get(centerIdx, colIdx)) {
                            countSum = tempCounts[2];
                            if (countSum > radius) {
                                break;
                            }
                            tempCounts[2] = countSum + 1;
                            colIdx++;
                        }
                        countSum = tempCounts[2];
                        // The vertical total must differ from the horizontal total by less than
                        // 40% of it. For example, a total of 10 allows 7 to 13, since |difference|
                        // * 5 < 20.
                        if (countSum <= radius
                                && Math.abs(tempCounts[0] + tempCounts[1] + countSum - totalCount) * 5 < totalCount * 2
                                && isRatioValid(tempCounts)) {
                            // colIdx minus the lower unset run is the row just past the set run.
                            // For example, colIdx 30 with counts {2,4,2} gives 28 - 2 = 26.
                            newY = (float) ((colIdx - tempCounts[2]) - (tempCounts[1] / 2.0f));
                        }
                    }
                }
            }
        }
        boolean isValidCenterX = !Float.isNaN(newY);
        if (isValidCenterX) {
            // The module size estimate is the average horizontal run. For example, {3,4,3} gives
            // 10/3, about 3.33.
            float countSum2 = (counts[0] + counts[1] + counts[2]) / 3.0F;
            int centerIndex = 0;
            // Merge with a nearby known center of similar size, otherwise remember this one
            for (int size = possibleCenters.size(); centerIndex < size; ++centerIndex) {
                FinderPattern candidate = (FinderPattern) possibleCenters.get(centerIndex);
                // A stored center matches when both its x and y lie within one estimated module
                // size of the new point. The first match wins.
                if (Math.abs((candidate.y - newY)) <= countSum2 && Math.abs((candidate.x - newX)) <= countSum2) {
                    float distCheck = Math.abs(countSum2 - candidate.moduleSize);
                    // The sizes agree when they differ by at most 1 or by at most the stored
                    // module size.
                    boolean z3 = distCheck <= 1.0F || distCheck <= candidate.moduleSize;
                    if (z3) {
                        float centerX = (candidate.x + newX) / 2.0f;
                        float centerY = (candidate.y + newY) / 2.0f;
                        // Positions and sizes are averaged into a new pattern that is returned but
                        // not stored, and the stored entry is left as it was.
                        return new FinderPattern(centerX, centerY, (candidate.moduleSize + countSum2) / 2.0f);
                    }
                }
            }
            // With no match, the point is stored for later merges and the method falls through to
            // return null.
            possibleCenters.add(new FinderPattern(newX, newY, countSum2));
        }
        return null;
    }
}
