/*
 * ApiException whose mask uses bit 16 for the cause and bit 8 for the request-derived message.
 */
package net.gardanex;

import api.Request;

public final class WrappedApiException extends ApiException {
    public WrappedApiException(int i, int i2, Request request, String str, String str2, Throwable th) {
        super((i2 & 1) != 0 ? null : request, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? 0 : i, (i2 & 16) != 0 ? null : th, (i2 & 8) != 0 ? ((i2 & 1) != 0 ? null : request) != null ? ((i2 & 1) != 0 ? null : request).message : null : str2);
    }

    public WrappedApiException(Throwable th) {
        // Reuses the throwable's own message; mask 7 leaves both message and cause in place.
        this(0, 7, null, null, th.getMessage(), th);
    }
}
