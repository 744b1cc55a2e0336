// Stand-in for BouncyCastle's HSSPrivateKeyParameters: the number of levels, the LMS keys of the
// levels (the top one first) and the key in its encoded form.
package lms;

import java.io.IOException;
import java.util.List;

import keyparams.KeyParameter;

public class HssPrivateKey extends KeyParameter {
    public final int levels;
    public final List<LmsPrivateKey> keys;
    private final byte[] encoded;

    public HssPrivateKey(int levels, List<LmsPrivateKey> keys, byte[] encoded) {
        this.levels = levels;
        this.keys = keys;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() throws IOException {
        // The bytes passed in, not built from levels and keys.
        return encoded.clone();
    }
}
