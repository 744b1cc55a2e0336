// Stand-in for BouncyCastle's GF2mField: the field GF(2^degree) defined by an irreducible polynomial.
package codes;

import galois.FieldMath;

public class BinaryField {
    public final int degree;
    public final int polynomial;

    /**
     * BouncyCastle's GF2mField rejects a polynomial of another degree or a reducible one. This
     * stub keeps any pair as given.
     */
    public BinaryField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** The multiplicative inverse, a^(2^degree - 2); 0 gives 0. */
    public int inverse(int a) {
        int result = 1;
        int base = a;
        for (int exponent = (1 << degree) - 2; exponent > 0; exponent >>>= 1) {
            if ((exponent & 1) != 0) {
                result = FieldMath.multiply(result, base, polynomial);
            }
            base = FieldMath.multiply(base, base, polynomial);
        }
        return result;
    }

    // Added for app.billing.ComposeUtils: the field's encoding, its polynomial in four bytes, low
    // first.
    public byte[] getEncoded() {
        return new byte[]{(byte) polynomial, (byte) (polynomial >>> 8), (byte) (polynomial >>> 16),
                (byte) (polynomial >>> 24)};
    }
}
