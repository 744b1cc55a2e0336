// Stand-in for BouncyCastle's McEliecePrivateKeyParameters: the code length and dimension, the
// field, the Goppa polynomial, the permutation and the digest name.
package mceliece;

import algebra.Permutation;
import codes.BinaryField;
import codes.FieldPolynomial;
import keyparams.KeyParameter;

public class McElieceKey extends KeyParameter {
    public final int length;
    public final int dimension;
    public final BinaryField field;
    public final FieldPolynomial goppaPoly;
    public final Permutation permutation;
    public final String digest;

    public McElieceKey(int length, int dimension, BinaryField field, FieldPolynomial goppaPoly, Permutation permutation,
            String digest) {
        this.length = length;
        this.dimension = dimension;
        this.field = field;
        this.goppaPoly = goppaPoly;
        this.permutation = permutation;
        this.digest = digest;
    }
}
