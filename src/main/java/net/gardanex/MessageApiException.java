/*
 * ApiException carrying only a message; mask 15 also drops the cause.
 */
package net.gardanex;

public final class MessageApiException extends ApiException {

    public final String message;

    public MessageApiException(String str) {
        super(0, 15, null, null, str, null);
        this.message = str;
    }
}
