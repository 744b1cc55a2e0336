// Stand-in for BouncyCastle's NISTObjectIdentifiers (minified names): the OIDs of SHA-256 (a),
// SHA-384 (b), SHA-512 (c) and SHA-224 (d).
package Vc;

import Sc.o_2;

public final class a_2 {
    public static final o_2 a = new o_2("2.16.840.1.101.3.4.2.1");
    public static final o_2 b = new o_2("2.16.840.1.101.3.4.2.2");
    public static final o_2 c = new o_2("2.16.840.1.101.3.4.2.3");
    public static final o_2 d = new o_2("2.16.840.1.101.3.4.2.4");

    private a_2() {
    }
}
