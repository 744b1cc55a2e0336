/*
 * ApiException and two of its subclasses are checked. clientError must be set only for a 4xx
 * status. A wrapped cause supplies the message and leaves the request and status empty. A
 * message-only exception keeps its text. TestException exists only to reach the superclass
 * constructor with chosen arguments.
 */
package net.gardanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.Request;

import org.junit.Test;

public class ApiExceptionTest {

    static final class TestException extends ApiException {
        TestException(int status, int defaults, Request request, String requestId, String message, Throwable cause) {
            super(status, defaults, request, requestId, message, cause);
        }
    }

    @Test
    public void onlyA4xxStatusIsAClientError() {
        assertTrue(new TestException(404, 0, null, null, null, null).clientError);
        assertFalse(new TestException(500, 0, null, null, null, null).clientError);
        // A status of 0 is not counted as a client error either.
        assertFalse(new TestException(0, 0, null, null, null, null).clientError);
    }

    @Test
    public void aWrappedCauseGivesItsMessageAndAMessageAloneIsKept() {
        IllegalStateException cause = new IllegalStateException("socket closed");
        WrappedApiException wrapped = new WrappedApiException(cause);
        // The message is taken from the cause, while request stays null and statusCode stays 0.
        assertEquals("socket closed", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());
        assertNull(wrapped.request);
        assertEquals(0, wrapped.statusCode);

        // Mask 15 clears the cause, not the message, so the text reaches getMessage too.
        assertEquals("No seat left", new MessageApiException("No seat left").getMessage());
    }
}
