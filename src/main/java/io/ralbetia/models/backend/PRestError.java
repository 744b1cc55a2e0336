/*
 * An immutable pair. errorCode is a boxed Integer, so unlike an int it may be null.
 */
package io.ralbetia.models.backend;

/** An error the server answered a request with: its message and its code. */
public final class PRestError {
    public final String errorMessage;
    public final Integer errorCode;

    public PRestError(String errorMessage, Integer errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
