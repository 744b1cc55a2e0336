// Stand-in for BouncyCastle's McEliecePrivateKey (ASN.1 form): the code length and dimension, the
// encodings of the field, the Goppa polynomial and the permutation, and the digest.
package pqcasn1;

import Sc.l_2;
import Yc.a_2;
import algebra.Permutation;
import codes.BinaryField;
import codes.FieldPolynomial;

public class McEliecePrivateKeyStructure extends l_2 {
    private final int length;
    private final int dimension;
    private final BinaryField field;
    private final FieldPolynomial goppaPoly;
    private final Permutation permutation;
    private final a_2 digest;

    public McEliecePrivateKeyStructure(int length, int dimension, BinaryField field, FieldPolynomial goppaPoly,
            Permutation permutation, a_2 digest) {
        this.length = length;
        this.dimension = dimension;
        this.field = field;
        this.goppaPoly = goppaPoly;
        this.permutation = permutation;
        this.digest = digest;
    }

    @Override
    public byte[] getEncoded() {
        return element(0x30, integer(length), integer(dimension), element(0x04, field.getEncoded()),
                element(0x04, goppaPoly.getEncoded()), element(0x04, permutation.getEncoded()), digest.getEncoded());
    }
}
