/*
 * KeyPrefixer joins a fixed prefix and a key with an underscore, and it takes string or numeric
 * keys. A key must be non-empty and made only of letters or digits, non-ASCII letters included.
 * Anything else throws IllegalArgumentException naming the key.
 */
package app.syvotro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyPrefixerTest {
    @Test
    public void keysGetThePrefix() {
        KeyPrefixer prefixer = new KeyPrefixer("abc");
        assertEquals("abc_key1", prefixer.toPrefixedKey("key1"));
        assertEquals("abc_42", prefixer.toPrefixedKey(42));
        assertEquals("abc_clé", prefixer.toPrefixedKey("clé"));
    }

    @Test
    public void onlyLettersAndDigitsAreAccepted() {
        KeyPrefixer prefixer = new KeyPrefixer("abc");
        // The empty key, and keys with an underscore, space or hyphen, are each rejected; a bad
        // key that gets through reaches the AssertionError.
        for (String bad : new String[]{"", "a_b", "a b", "a-b"}) {
            try {
                prefixer.toPrefixedKey(bad);
                throw new AssertionError("accepted " + bad);
            } catch (IllegalArgumentException expected) {
                assertEquals("Invalid key: " + bad, expected.getMessage());
            }
        }
    }
}
