// Stand-in for Nimbus JOSE's JOSEException: a cryptographic operation failed, with its cause.
package crypto;

public class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
