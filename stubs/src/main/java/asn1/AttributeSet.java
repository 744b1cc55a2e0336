// Stand-in for BouncyCastle's ASN1Set as a private key's attributes: the DER SET of its elements.
package asn1;

import Sc.l_2;

public class AttributeSet extends l_2 {
    private final l_2[] elements;

    public AttributeSet(l_2... elements) {
        this.elements = elements.clone();
    }

    /** The set's contents, each element's encoding in order. */
    public byte[][] contents() {
        byte[][] parts = new byte[elements.length][];
        for (int index = 0; index < elements.length; index++) {
            parts[index] = elements[index].getEncoded();
        }
        return parts;
    }

    @Override
    public byte[] getEncoded() {
        // Keeps the elements in the given order, whereas BouncyCastle's DERSet sorts them by their
        // encoding, as DER requires for a SET.
        return element(0x31, contents());
    }
}
