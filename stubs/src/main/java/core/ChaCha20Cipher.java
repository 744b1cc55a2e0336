// Stand-in for Tink's ChaCha20 cipher of ChaCha20Poly1305 (its initial counter given): made from a
// 256-bit key, which it checks.
package core;

import java.security.InvalidKeyException;

public class ChaCha20Cipher {
    /**
     * Keeps neither the key nor the counter, unlike Tink's cipher, which holds both.
     */
    public ChaCha20Cipher(int initialCounter, byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
    }
}
