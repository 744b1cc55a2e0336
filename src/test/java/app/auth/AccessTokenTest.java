/*
 * Checks that an AccessToken counts as expired once its time to live has run out. A TTL of 3600 is
 * fresh, a negative TTL is already expired, and a TTL of 1 has expired after the 1.1 second sleep.
 */
package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccessTokenTest {
    @Test
    public void tokenIsExpiredOnceItsTtlHasPassed() throws InterruptedException {
        AccessToken token = new AccessToken(3600, "abc", "Bearer");
        assertFalse(token.getExpired());
        assertTrue(new AccessToken(-1000, "abc", "Bearer").getExpired());
        AccessToken kept = new AccessToken(1, "abc", "Bearer");
        assertFalse(kept.getExpired());
        Thread.sleep(1100);
        assertTrue(kept.getExpired());
    }
}
