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
    public void defaultBitsClearTheirArgumentsAndBit16TakesTheRequestsMessage() {
        Request request = new Request("Card declined");
        Throwable cause = new RuntimeException();
        TestException e = new TestException(402, 6, request, "req_1", "given", cause);
        assertSame(request, e.request);
        assertNull(e.requestId);
        assertEquals(0, e.statusCode);
        assertSame(cause, e.getCause());
        assertEquals("given", e.getMessage());

        assertEquals("Card declined", new TestException(402, 16, request, null, "given", null).getMessage());
        assertNull(new TestException(402, 17, request, null, "given", null).getMessage());
    }

    @Test
    public void onlyA4xxStatusIsAClientError() {
        assertTrue(new TestException(404, 0, null, null, null, null).clientError);
        assertFalse(new TestException(500, 0, null, null, null, null).clientError);
        assertFalse(new TestException(0, 0, null, null, null, null).clientError);
    }

    @Test
    public void textStartsWithTheRequestIdWhenThereIsOne() {
        TestException withId = new TestException(400, 0, null, "req_9", "Bad", null);
        assertEquals("Request-id: req_9\n" + TestException.class.getName() + ": Bad", withId.toString());
        TestException withoutId = new TestException(400, 0, null, null, "Bad", null);
        assertEquals(TestException.class.getName() + ": Bad", withoutId.toString());
    }

    @Test
    public void equalityIgnoresTheCause() {
        Request request = new Request("m");
        TestException a = new TestException(400, 0, request, "id", "m", new RuntimeException());
        TestException b = new TestException(400, 0, request, "id", "m", new IllegalStateException());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }
}
