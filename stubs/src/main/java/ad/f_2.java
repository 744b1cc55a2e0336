// Stand-in for BouncyCastle's SHA384Digest (variant 0) and SHA512Digest (variant 1), minified
// name.
package ad;

public class f_2 extends JcaDigest {
    public f_2(int variant) {
        super(variant == 0 ? "SHA-384" : "SHA-512");
    }
}
