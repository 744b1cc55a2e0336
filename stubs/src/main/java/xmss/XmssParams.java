// Stand-in for BouncyCastle's XMSSParameters: the tree height and the digest size in bytes.
package xmss;

public class XmssParams {
    public final int height;
    public final int digestSize;

    public XmssParams(int height, int digestSize) {
        this.height = height;
        this.digestSize = digestSize;
    }
}
