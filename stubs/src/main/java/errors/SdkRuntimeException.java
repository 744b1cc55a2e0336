// Stand-in for Stripe 3-D Secure 2's SDKRuntimeException: an unexpected failure of the SDK,
// wrapping its cause.
package errors;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
