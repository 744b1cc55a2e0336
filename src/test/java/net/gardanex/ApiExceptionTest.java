package net.gardanex;

import static org.junit.Assert.assertFalse;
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
        assertFalse(new TestException(0, 0, null, null, null, null).clientError);
    }
}
