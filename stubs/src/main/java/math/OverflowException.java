// Stand-in for Nimbus JOSE's IntegerOverflowException: an integer computation went out of range.
package math;

public class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
