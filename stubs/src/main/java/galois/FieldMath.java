// Stand-in for BouncyCastle's GF(2^m) polynomial arithmetic.
package galois;

public final class FieldMath {
    private FieldMath() {
    }

    /** a times b in GF(2)[x] reduced modulo the field polynomial. */
    public static int multiply(int a, int b, int modulus) {
        int degree = 31 - Integer.numberOfLeadingZeros(modulus);
        int result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            if (degree >= 0 && (a >>> degree & 1) != 0) {
                a ^= modulus;
            }
        }
        return result;
    }
}
