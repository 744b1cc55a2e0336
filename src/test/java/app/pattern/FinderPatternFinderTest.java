/*
 * Tests the pattern finder on a drawn code image: the module grid is scaled to pixels inside a
 * white margin. foundPatternCross is fed white, black and white run counts of one module each. A
 * first hit only records a candidate centre, a second hit close to it returns the pattern, and
 * hits that fail the cross check are dropped. isRatioValid accepts runs in a 1 : 1 : 1 ratio and
 * rejects the 1 : 3 : 1 ratio of a finder pattern's centre row.
 */
package app.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import barcodecommon.BitMatrix;

import org.junit.Test;

public class FinderPatternFinderTest {

    // A version 2 QR code (25 x 25 modules) of the text "padam ride 42", as qrencode draws it: three
    // finder patterns in the corners and one alignment pattern centred on module (18, 18).
    static final String[] QR = {
            "1111111010011001101111111",
            "1000001011101110101000001",
            "1011101000111011101011101",
            "1011101000100010001011101",
            "1011101011110111001011101",
            "1000001010010001001000001",
            "1111111010101010101111111",
            "0000000010111011100000000",
            "1110011011100110011110011",
            "1111100101100110001101001",
            "0011101000010001001111101",
            "1101000001000100010101010",
            "1000101001011101111101011",
            "0000110001001000101100001",
            "1111101011101110111010101",
            "0011010110111011100011000",
            "1101011111000110111111011",
            "0000000011100110100011111",
            "1111111001110001101010101",
            "1000001011100100100010010",
            "1011101001011101111111000",
            "1011101001001000100010000",
            "1011101010001111100011111",
            "1000001010011011110011000",
            "1111111011100111111110001",
    };
    /**
     * Pixels per module; the same value is passed to the finder as its module size.
     */
    static final int MODULE = 4;
    static final int QUIET = 4;

    // The code drawn at 4 pixels a module inside a 4-module white margin.
    static BitMatrix image() {
        // 25 modules plus 4 on each side is 33, and 33 times 4 pixels gives 132, the size given to
        // the finder.
        int size = (QR.length + 2 * QUIET) * MODULE;
        BitMatrix image = new BitMatrix(size, size);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels in the margin give a row or column outside 0 to 24, so they stay white.
                int row = y / MODULE - QUIET;
                int col = x / MODULE - QUIET;
                if (row >= 0 && row < QR.length && col >= 0 && col < QR.length && QR[row].charAt(col) == '1') {
                    image.set(x, y);
                }
            }
        }
        return image;
    }

    // The pixel where module m starts.
    static int px(int module) {
        // For example, module 18 starts at (4 + 18) * 4 = 88 and module 20 starts at 96.
        return (QUIET + module) * MODULE;
    }

    @Test
    public void twoHitsOnTheAlignmentPatternGiveItsCentre() {
        FinderPatternFinder finder = new FinderPatternFinder(image(), 0, 0, 132, 132, MODULE);
        // White, black, white runs of one module each along a row through module (18, 18), ending
        // where module 20 starts.
        int[] counts = {4, 4, 4};
        assertNull(finder.foundPatternCross(px(18) + 1, px(20), counts));
        assertEquals(1, finder.possibleCenters.size());

        // The second hit, one pixel after the first, matches the stored candidate and returns a
        // centre at 88 + 4 / 2 = 90 on both axes, with module size 4.
        FinderPattern centre = finder.foundPatternCross(px(18) + 2, px(20), counts);
        float middle = px(18) + MODULE / 2f;
        assertEquals(middle, centre.x, 0f);
        assertEquals(middle, centre.y, 0f);
        assertEquals(MODULE, centre.moduleSize, 0f);
    }

    @Test
    public void theFinderPatternsAreNotTakenForTheAlignmentPattern() {
        FinderPatternFinder finder = new FinderPatternFinder(image(), 0, 0, 132, 132, MODULE);
        // The centre row of a finder pattern reads white, black, white as 1 : 3 : 1.
        assertFalse(finder.isRatioValid(new int[] {4, 12, 4}));
        assertTrue(finder.isRatioValid(new int[] {4, 4, 4}));
        // Row 4 reads white, black, white at modules 5 to 7, across the finder's right edge; down
        // that edge the black run is 7 modules long, so the hit is dropped.
        assertNull(finder.foundPatternCross(px(4) + 1, px(7) + MODULE, new int[] {4, 4, 4}));
        assertTrue(finder.possibleCenters.isEmpty());
    }
}
