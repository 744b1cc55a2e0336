// Stand-in for BouncyCastle's PrivateKeyInfo: a private key in PKCS#8 form, its algorithm, the
// private key's own encoding (as an OCTET STRING), and the optional attributes ([0]) and public key
// ([1]); the version is 1 when the public key is there, else 0.
package pkcs;

import Sc.l_2;
import Yc.a_2;
import asn1.AttributeSet;

public class PrivateKeyInfo extends l_2 {
    public final a_2 algorithm;
    public final l_2 privateKey;
    public final AttributeSet attributes;
    public final byte[] publicKey;

    public PrivateKeyInfo(a_2 algorithm, l_2 privateKey, AttributeSet attributes, byte[] publicKey) {
        this.algorithm = algorithm;
        this.privateKey = privateKey;
        this.attributes = attributes;
        this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() {
        byte[] version = integer(publicKey != null ? 1 : 0);
        byte[] key = element(0x04, privateKey.getEncoded());
        byte[] attributePart = attributes != null ? element(0xa0, attributes.contents()) : new byte[0];
        byte[] publicPart = publicKey != null ? element(0x81, new byte[]{0}, publicKey) : new byte[0];
        return element(0x30, version, algorithm.getEncoded(), key, attributePart, publicPart);
    }
}
