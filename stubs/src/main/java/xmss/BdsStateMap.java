// Stand-in for BouncyCastle's BDSStateMap: the serialized states of an XMSS^MT key's trees, with
// the largest index the key may sign with.
package xmss;

import java.io.Serializable;

public class BdsStateMap implements Serializable {
    private static final long serialVersionUID = 1L;

    public final long maxIndex;

    public BdsStateMap(long maxIndex) {
        this.maxIndex = maxIndex;
    }
}
