/*
 * Checks that CurrentTimeSupplier's invoke returns a boxed Long lying between
 * System.currentTimeMillis readings taken before and after the call.
 */
package app.util2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SwitchMapsTest {

    @Test
    public void currentTimeSupplierGivesTheWallClockInMilliseconds() {
        long before = System.currentTimeMillis();
        long now = (Long) CurrentTimeSupplier.INSTANCE.invoke();
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
