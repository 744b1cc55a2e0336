// Stand-in for BouncyCastle's PKCSObjectIdentifiers: the OID of HSS/LMS hash-based signatures.
package pkcs;

import Sc.o_2;

public final class PkcsIdentifiers {
    public static final o_2 hssLmsHashSig = new o_2("1.2.840.113549.1.9.16.3.17");

    private PkcsIdentifiers() {
    }
}
