// Stand-in for BouncyCastle's XMSSKeyParams: the tree height and digest of an XMSS key.
package pqcasn1;

import Sc.l_2;
import Yc.a_2;

public class XmssKeyParams extends l_2 {
    private final int height;
    private final a_2 treeDigest;

    public XmssKeyParams(int height, a_2 treeDigest) {
        this.height = height;
        this.treeDigest = treeDigest;
    }

    @Override
    public byte[] getEncoded() {
        return element(0x30, integer(0), integer(height), treeDigest.getEncoded());
    }
}
