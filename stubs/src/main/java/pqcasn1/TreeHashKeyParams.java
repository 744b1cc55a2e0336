// Stand-in for BouncyCastle's SPHINCS256KeyParams: the tree digest of a SPHINCS-256 key.
package pqcasn1;

import Sc.l_2;
import Yc.a_2;

public class TreeHashKeyParams extends l_2 {
    private final a_2 treeDigest;

    public TreeHashKeyParams(a_2 treeDigest) {
        this.treeDigest = treeDigest;
    }

    @Override
    public byte[] getEncoded() {
        return element(0x30, integer(0), treeDigest.getEncoded());
    }
}
