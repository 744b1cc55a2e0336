/*
 * Checks that a token with a positive expires-in is not expired, while one built with -1000
 * seconds is already expired.
 */
package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccessTokenTest {
    @Test
    public void tokenIsExpiredOnlyWhenItsTtlHadPassedAtCreation() {
        AccessToken token = new AccessToken(3600, "abc", "Bearer");
        assertFalse(token.expired);
        assertTrue(new AccessToken(-1000, "abc", "Bearer").expired);
    }
}
