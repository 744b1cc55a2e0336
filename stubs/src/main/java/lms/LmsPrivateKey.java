// Stand-in for BouncyCastle's LMSPrivateKeyParameters: the private key in its encoded form, and
// its public key.
package lms;

import java.io.IOException;

import keyparams.KeyParameter;

public class LmsPrivateKey extends KeyParameter {
    private final byte[] encoded;
    private final LmsPublicKey publicKey;

    public LmsPrivateKey(byte[] encoded, LmsPublicKey publicKey) {
        this.encoded = encoded.clone();
        this.publicKey = publicKey;
    }

    public byte[] getEncoded() throws IOException {
        // The bytes passed in, not built from key state.
        return encoded.clone();
    }

    public LmsPublicKey getPublicKey() {
        return publicKey;
    }
}
