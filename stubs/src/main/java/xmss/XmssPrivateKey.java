// Stand-in for BouncyCastle's XMSSPrivateKeyParameters: the parameters, the tree digest and the key in
// its encoded form (the index, the secret seed, secret PRF, public seed and root, then the
// serialized BDS state).
package xmss;

import keyparams.KeyParameter;

public class XmssPrivateKey extends KeyParameter {
    public final XmssParams params;
    public final String treeDigest;
    private final byte[] encoded;

    public XmssPrivateKey(XmssParams params, String treeDigest, byte[] encoded) {
        this.params = params;
        this.treeDigest = treeDigest;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
