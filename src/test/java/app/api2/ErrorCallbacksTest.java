/*
 * Checks that case 0 of ErrorCallback2 forwards a message and status code to a three-argument
 * callback, passing null as the third argument because there is no body.
 */
package app.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;

public class ErrorCallbacksTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final Function3 recorder = (a, b, c) -> {
        calls.add(new Object[]{a, b, c});
        return Unit.INSTANCE;
    };

    @Test
    public void twoArgumentErrorsReachTheCallbackWithoutABody() {
        new ErrorCallback2(recorder, 0).invoke("Unauthorized", 401);
        assertEquals("Unauthorized", calls.get(0)[0]);
        assertEquals(401, calls.get(0)[1]);
        assertNull(calls.get(0)[2]);
    }
}
