// Stand-in for BouncyCastle's XMSSMTPrivateKeyParameters: the parameters, the tree digest and the key in
// its encoded form (the index, the secret seed, secret PRF, public seed and root, then the
// serialized BDS state).
package xmss;

import keyparams.KeyParameter;

public class XmssMtPrivateKey extends KeyParameter {
    public final XmssMtParams params;
    public final String treeDigest;
    private final byte[] encoded;

    public XmssMtPrivateKey(XmssMtParams params, String treeDigest, byte[] encoded) {
        this.params = params;
        this.treeDigest = treeDigest;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
