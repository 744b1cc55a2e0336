// Stand-in for BouncyCastle's PolynomialGF2mSmallM: a polynomial over GF(2^m), lowest coefficient
// first.
package codes;

public class FieldPolynomial {
    public final BinaryField field;
    public final int[] coefficients;
    public final int degree;

    /**
     * Unlike PolynomialGF2mSmallM, this stub keeps the array uncopied, with its zero top
     * coefficients, so getEncoded also writes those zeros.
     */
    public FieldPolynomial(BinaryField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
        int top = coefficients.length - 1;
        while (top >= 0 && coefficients[top] == 0) {
            top--;
        }
        this.degree = top;
    }

    public int coefficient(int index) {
        return index >= 0 && index <= degree ? coefficients[index] : 0;
    }

    // Added for app.billing.ComposeUtils: the polynomial's encoding, each coefficient in as many
    // bytes as the field's degree needs, low byte first.
    public byte[] getEncoded() {
        int size = (field.degree + 7) / 8;
        byte[] out = new byte[coefficients.length * size];
        for (int index = 0; index < coefficients.length; index++) {
            for (int b = 0; b < size; b++) {
                out[index * size + b] = (byte) (coefficients[index] >>> (8 * b));
            }
        }
        return out;
    }
}
