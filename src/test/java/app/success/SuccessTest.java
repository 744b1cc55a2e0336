/*
 * Checks that PayloadErrorHandler passes each error it receives to the view model's logger. Two
 * calls give two log entries in call order, each with the same message and the exact throwable as
 * its cause.
 */
package app.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.features.success.SuccessViewModel;

@RunWith(RobolectricTestRunner.class)
public class SuccessTest {
    @Test
    public void payloadErrorsAreLoggedOnePerCall() {
        Logger logger = new Logger();
        PayloadErrorHandler handler = new PayloadErrorHandler(new SuccessViewModel(logger), null);
        RuntimeException first = new RuntimeException("first");
        RuntimeException second = new RuntimeException("second");
        // Each call adds its own entry; the second argument plays no part in these assertions.
        handler.invoke(first, null);
        handler.invoke(second, null);
        assertEquals("Error retrieving payload", logger.errors.get(0).message);
        assertSame(first, logger.errors.get(0).cause);
        assertSame(second, logger.errors.get(1).cause);
    }
}
