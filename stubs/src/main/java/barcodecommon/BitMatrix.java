// Stand-in for ZXing's BitMatrix: a 2D grid of black (true) and white pixels, each row packed 32
// pixels to an int, addressed as (x, y).
package barcodecommon;

public class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    /**
     * Zero or negative sizes are accepted here, unlike ZXing's BitMatrix, which throws
     * IllegalArgumentException for them.
     */
    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + (x / 32)] >>> (x & 31)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + (x / 32)] |= 1 << (x & 31);
    }
}
