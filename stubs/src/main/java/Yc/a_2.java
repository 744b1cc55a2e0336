// Stand-in for BouncyCastle's AlgorithmIdentifier (minified name): an algorithm's OID (l) and its
// parameters (m, null when absent).
package Yc;

import Sc.l_2;
import Sc.o_2;

public class a_2 extends l_2 {
    public final o_2 l;
    public final l_2 m;

    public a_2(o_2 algorithm) {
        this(algorithm, null);
    }

    public a_2(o_2 algorithm, l_2 parameters) {
        this.l = algorithm;
        this.m = parameters;
    }

    @Override
    public byte[] getEncoded() {
        return m == null ? element(0x30, l.getEncoded()) : element(0x30, l.getEncoded(), m.getEncoded());
    }
}
