// Stand-in for BouncyCastle's DEROctetString: an ASN.1 OCTET STRING.
package asn1;

import Sc.l_2;

public class OctetString extends l_2 {
    public final byte[] octets;

    public OctetString(byte[] octets) {
        this.octets = octets.clone();
    }

    @Override
    public byte[] getEncoded() {
        return element(0x04, octets);
    }
}
