/*
 * ApiException whose mask swaps two bits relative to the base: bit 16 drops the cause and bit 8
 * takes the message from the request.
 */
package net.gardanex;

import api.Request;

public final class ApiRequestException extends ApiException {
    public ApiRequestException(int i, int i2, Request request, String str, String str2, Throwable th) {
        super((i2 & 1) != 0 ? null : request, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? 0 : i, (i2 & 16) != 0 ? null : th, (i2 & 8) != 0 ? ((i2 & 1) != 0 ? null : request) != null ? ((i2 & 1) != 0 ? null : request).message : null : str2);
    }
}
