// Stand-in for BouncyCastle's LMSPublicKeyParameters: the public key in its encoded form.
package lms;

import keyparams.KeyParameter;

public class LmsPublicKey extends KeyParameter {
    private final byte[] encoded;

    public LmsPublicKey(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
