// Stand-in for BouncyCastle's XMSSMTKeyParams: the total height, layers and digest of an XMSS^MT
// key.
package pqcasn1;

import Sc.l_2;
import Yc.a_2;

public class XmssMtKeyParams extends l_2 {
    private final int height;
    private final int layers;
    private final a_2 treeDigest;

    public XmssMtKeyParams(int height, int layers, a_2 treeDigest) {
        this.height = height;
        this.layers = layers;
        this.treeDigest = treeDigest;
    }

    @Override
    public byte[] getEncoded() {
        return element(0x30, integer(0), integer(height), integer(layers), treeDigest.getEncoded());
    }
}
