// Stand-in for BouncyCastle's PQC key Utils: the algorithm identifiers of a qTESLA security
// category, of a SPHINCS-256 tree digest and of an XMSS tree digest.
package pqcutil;

import Sc.o_2;
import Yc.a_2;

public final class AlgorithmLookup {
    private AlgorithmLookup() {
    }

    public static a_2 lookupSignatureAlgorithm(int securityCategory) {
        switch (securityCategory) {
            case 5:
                return new a_2(new o_2("1.3.6.1.4.1.22554.2.4.11"));
            case 6:
                return new a_2(new o_2("1.3.6.1.4.1.22554.2.4.12"));
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    public static a_2 lookupTreeDigest(String treeDigest) {
        switch (treeDigest) {
            case "SHA3-256":
                return new a_2(new o_2("2.16.840.1.101.3.4.2.8"));
            case "SHA-512/256":
                return new a_2(new o_2("2.16.840.1.101.3.4.2.6"));
            default:
                throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
        }
    }

    public static a_2 lookupXmssDigest(String treeDigest) {
        switch (treeDigest) {
            case "SHA-256":
                return new a_2(Vc.a_2.a);
            case "SHA-512":
                return new a_2(Vc.a_2.c);
            case "SHAKE128":
                return new a_2(new o_2("2.16.840.1.101.3.4.2.11"));
            case "SHAKE256":
                return new a_2(new o_2("2.16.840.1.101.3.4.2.12"));
            default:
                throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
        }
    }
}
