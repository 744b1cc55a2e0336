// Stand-in for BouncyCastle's XMSSMTParameters: the total height, the layers and the parameters of
// each layer's tree.
package xmss;

public class XmssMtParams {
    public final int height;
    public final int layers;
    public final XmssParams xmssParams;

    public XmssMtParams(int height, int layers, XmssParams xmssParams) {
        this.height = height;
        this.layers = layers;
        this.xmssParams = xmssParams;
    }
}
