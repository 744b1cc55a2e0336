// Stand-in for BouncyCastle's ASN1Primitive (minified name): an ASN.1 value; l() tells whether
// another one encodes the same value.
package Sc;

public abstract class l_2 {
    public boolean l(l_2 other) {
        return equals(other);
    }
}
