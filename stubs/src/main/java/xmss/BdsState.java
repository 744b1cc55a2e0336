// Stand-in for BouncyCastle's BDS: the serialized state of an XMSS tree, with the index of its next
// signature.
package xmss;

import java.io.Serializable;

public class BdsState implements Serializable {
    private static final long serialVersionUID = 1L;

    public final int index;

    public BdsState(int index) {
        this.index = index;
    }
}
