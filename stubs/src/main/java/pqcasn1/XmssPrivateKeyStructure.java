// Stand-in for BouncyCastle's XMSSPrivateKey (ASN.1 form): version 0, or 1 when the largest usable index
// is given; the key data (index, secret seed, secret PRF, public seed, root, [0] largest index);
// [0] the serialized BDS state.
package pqcasn1;

import Sc.l_2;

public class XmssPrivateKeyStructure extends l_2 {
    private final int index;
    private final byte[] secretSeed;
    private final byte[] secretPrf;
    private final byte[] publicSeed;
    private final byte[] root;
    private final byte[] bdsState;
    private final int maxIndex;
    private final boolean hasMaxIndex;

    public XmssPrivateKeyStructure(int index, byte[] secretSeed, byte[] secretPrf, byte[] publicSeed, byte[] root, byte[] bdsState) {
        this(index, secretSeed, secretPrf, publicSeed, root, bdsState, -1, false);
    }

    public XmssPrivateKeyStructure(int index, byte[] secretSeed, byte[] secretPrf, byte[] publicSeed, byte[] root, byte[] bdsState,
            int maxIndex) {
        this(index, secretSeed, secretPrf, publicSeed, root, bdsState, maxIndex, true);
    }

    /**
     * The stub keeps the caller's arrays without copying them, so later changes to those arrays
     * show up in getEncoded. BouncyCastle's class clones each array it is given.
     */
    private XmssPrivateKeyStructure(int index, byte[] secretSeed, byte[] secretPrf, byte[] publicSeed, byte[] root, byte[] bdsState,
            int maxIndex, boolean hasMaxIndex) {
        this.index = index;
        this.secretSeed = secretSeed;
        this.secretPrf = secretPrf;
        this.publicSeed = publicSeed;
        this.root = root;
        this.bdsState = bdsState;
        this.maxIndex = maxIndex;
        this.hasMaxIndex = hasMaxIndex;
    }

    @Override
    public byte[] getEncoded() {
        byte[] keyData = element(0x30, integer(index), element(0x04, secretSeed), element(0x04, secretPrf),
                element(0x04, publicSeed), element(0x04, root),
                hasMaxIndex ? element(0xa0, integer(maxIndex)) : new byte[0]);
        return element(0x30, integer(hasMaxIndex ? 1 : 0), keyData, element(0xa0, element(0x04, bdsState)));
    }
}
