// Stand-in for the payment sheet's user-facing error message.
package errors;

public class ErrorText {
    public final String text;

    public ErrorText(String text) {
        this.text = text;
    }
}
