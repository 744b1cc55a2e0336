/*
 * ApiException keeping only message and cause; mask 7 defaults the other three.
 */
package net.gardanex;

public final class DefaultApiException extends ApiException {
    public static final int DEFAULT_STATUS = 0;

    public DefaultApiException(String message, Throwable th) {
        super(0, 7, null, null, message, th);
    }
}
