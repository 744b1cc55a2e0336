// Stand-in for BouncyCastle's GF2Matrix: rows of bits packed 32 columns to an int.
package codes;

public class BitMatrix {
    public int rows;
    public int columns;
    public int words;
    public int[][] data;

    public boolean get(int row, int column) {
        return (data[row][column >>> 5] >>> (column & 31) & 1) != 0;
    }
}
