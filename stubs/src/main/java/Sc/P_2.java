// Stand-in for BouncyCastle's DERNull (minified name): the ASN.1 NULL value (l).
package Sc;

public final class P_2 extends l_2 {
    public static final P_2 l = new P_2();

    private P_2() {
    }

    @Override
    public byte[] getEncoded() {
        return element(0x05);
    }
}
