// Stand-in for the work of BouncyCastle's SHA digests: each minified digest class runs the JDK's
// MessageDigest of its algorithm.
package ad;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class JcaDigest implements Zc.a_2 {
    private final String algorithm;
    private final MessageDigest digest;

    protected JcaDigest(String algorithm) {
        this.algorithm = algorithm;
        try {
            // Unlike BouncyCastle's own hashing code, this needs a JDK provider for the algorithm
            // and throws IllegalStateException without one.
            this.digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return algorithm;
    }

    @Override
    public void update(byte[] in, int offset, int length) {
        digest.update(in, offset, length);
    }

    @Override
    public int doFinal(byte[] out, int offset) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, offset, result.length);
        return result.length;
    }

    /** reset(). */
    public void j() {
        digest.reset();
    }
}
