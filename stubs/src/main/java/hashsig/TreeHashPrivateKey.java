// Stand-in for BouncyCastle's SPHINCSPrivateKeyParameters: the key's bytes and its tree digest.
package hashsig;

import keyparams.KeyParameter;

public class TreeHashPrivateKey extends KeyParameter {
    public final byte[] keyData;
    public final String treeDigest;

    public TreeHashPrivateKey(byte[] keyData, String treeDigest) {
        this.keyData = keyData;
        // Keeps this array; BouncyCastle clones it.
        this.treeDigest = treeDigest;
    }
}
