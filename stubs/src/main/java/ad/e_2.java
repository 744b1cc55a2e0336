// Stand-in for BouncyCastle's SHA224Digest (variant 0) and SHA256Digest (variant 1), minified
// name; m is the word buffer.
package ad;

public class e_2 extends JcaDigest {
    /**
     * This stays null because MessageDigest does the hashing, whereas the SHA-224 and SHA-256
     * digests fill their own word buffer.
     */
    public int[] m;

    public e_2(int variant) {
        super(variant == 0 ? "SHA-224" : "SHA-256");
    }
}
