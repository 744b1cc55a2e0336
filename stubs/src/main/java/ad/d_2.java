// Stand-in for BouncyCastle's SHA1Digest (minified name); i is its word buffer.
package ad;

public class d_2 extends JcaDigest {
    /**
     * This stays null because MessageDigest does the hashing, whereas SHA1Digest fills its own
     * word buffer.
     */
    public int[] i;

    public d_2() {
        super("SHA-1");
    }
}
