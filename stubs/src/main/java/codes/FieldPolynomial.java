// Stand-in for BouncyCastle's PolynomialGF2mSmallM: a polynomial over GF(2^m), lowest coefficient
// first.
package codes;

public class FieldPolynomial {
    public final BinaryField field;
    public final int[] coefficients;
    public final int degree;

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
}
