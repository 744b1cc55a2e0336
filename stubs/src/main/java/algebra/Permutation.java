// Stand-in for BouncyCastle's Permutation: a permutation of 0..n-1, encoded as n (four bytes, low
// first), then each image in as few bytes as n - 1 needs, low byte first.
package algebra;

public class Permutation {
    private final int[] images;

    /**
     * No check is made here that images holds each of 0..n-1 once, unlike BouncyCastle's
     * Permutation, which throws IllegalArgumentException for such an array.
     */
    public Permutation(int[] images) {
        this.images = images.clone();
    }

    public byte[] getEncoded() {
        int n = images.length;
        int size = 1;
        for (int max = (n - 1) >>> 8; max != 0; max >>>= 8) {
            size++;
        }
        byte[] out = new byte[4 + n * size];
        for (int index = 0; index < 4; index++) {
            out[index] = (byte) (n >>> (8 * index));
        }
        for (int index = 0; index < n; index++) {
            for (int b = 0; b < size; b++) {
                out[4 + index * size + b] = (byte) (images[index] >>> (8 * b));
            }
        }
        return out;
    }
}
