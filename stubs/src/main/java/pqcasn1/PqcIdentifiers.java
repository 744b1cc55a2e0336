// Stand-in for BouncyCastle's PQCObjectIdentifiers: the OIDs of the post-quantum key types.
package pqcasn1;

import Sc.o_2;

public final class PqcIdentifiers {
    public static final o_2 treeHashSignature = new o_2("1.3.6.1.4.1.8301.3.1.3.2");
    public static final o_2 keyExchange = new o_2("1.3.6.1.4.1.8301.3.1.3.4.3");
    public static final o_2 xmss = new o_2("1.3.6.1.4.1.22554.2.5");
    public static final o_2 xmssMt = new o_2("1.3.6.1.4.1.22554.2.6");
    public static final o_2 mcEliece = new o_2("1.3.6.1.4.1.8301.3.1.3.4.1");

    private PqcIdentifiers() {
    }
}
