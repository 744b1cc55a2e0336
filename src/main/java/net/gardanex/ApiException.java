/*
 * Base exception for API failures that carries a request, a request id and a status code alongside
 * the message and cause. A mask constructor lets subclasses omit arguments. Equality and hashing
 * use request, id, status and message, but not the cause.
 */
package net.gardanex;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import api.Request;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiException extends Exception {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean clientError;
    public final Request request;
    public final String requestId;
    public final int statusCode;

    public ApiException(int i, int i2, Request request2, String str, String str2, Throwable th) {
        // Each set mask bit replaces an argument with its default: 1 request, 2 request id, 4
        // status 0, 8 cause. Bit 16 takes the message from the request, or null without one. For
        // example, mask 7 keeps only the message and cause.
        this((i2 & 1) != 0 ? null : request2, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? null : th, (i2 & 16) != 0 ? ((i2 & 1) != 0 ? null : request2) != null ? ((i2 & 1) != 0 ? null : request2).message : null : str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException)) {
            return false;
        }
        ApiException apiException = (ApiException) obj;
        return Intrinsics.areEqual(this.request, apiException.request) && Intrinsics.areEqual(this.requestId, apiException.requestId) && this.statusCode == apiException.statusCode && Intrinsics.areEqual(getMessage(), apiException.getMessage());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.request, this.requestId, Integer.valueOf(this.statusCode), getMessage());
    }

    @Override
    public final String toString() {
        // With a request id, the text is "Request-id: <id>", a newline, then the usual exception
        // text; otherwise only the usual text.
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{this.requestId != null ? "Request-id: " + this.requestId : null, super.toString()}), "\n", "", "", -1, "...", null);
    }

    public ApiException(Request request2, String str, int i, Throwable th, String str2) {
        super(str2, th);
        this.request = request2;
        this.requestId = str;
        this.statusCode = i;
        // Covers 400 through 499 inclusive; the default status 0 is not a client error.
        this.clientError = 400 <= i && i < 500;
    }
}
