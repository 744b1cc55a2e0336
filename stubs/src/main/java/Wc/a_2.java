// Stand-in for BouncyCastle's OIWObjectIdentifiers (minified name): a is the OID of SHA-1.
package Wc;

import Sc.o_2;

public final class a_2 {
    public static final o_2 a = new o_2("1.3.14.3.2.26");

    private a_2() {
    }
}
