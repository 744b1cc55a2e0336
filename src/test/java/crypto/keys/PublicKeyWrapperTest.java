/*
 * Tests PublicKeyWrapper, which names its key from the algorithm id in its PublicKeyInfo and
 * reports the X.509 format. Id 5 yields a name and a fixed encoding. Id 9 yields null from
 * getEncoded and an IllegalArgumentException from getAlgorithm.
 */
package crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import crypto.params.PublicKeyInfo;

import org.junit.Test;

public class PublicKeyWrapperTest {
    /**
     * Builds a wrapper through its no-argument constructor and sets keyInfo directly.
     */
    private static PublicKeyWrapper key(int algorithmId, byte... bytes) {
        PublicKeyWrapper key = new PublicKeyWrapper();
        key.keyInfo = new PublicKeyInfo(algorithmId, bytes);
        return key;
    }

    @Test
    public void keyIsNamedAndEncodedAsX509() {
        PublicKeyWrapper key = key(5, (byte) 1, (byte) 2);
        assertEquals("qTESLA-p-I", key.getAlgorithm());
        assertEquals("X.509", key.getFormat());
        byte[] expected = {0x30, 0x14, 0x30, 0x0d, 0x06, 0x0b, 0x2b, 0x06, 0x01, 0x04, 0x01, (byte) 0x81, (byte) 0xb0, 0x1a,
                0x02, 0x04, 0x0b, 0x03, 0x03, 0x00, 0x01, 0x02};
        assertArrayEquals(expected, key.getEncoded());
    }

    @Test
    public void unknownAlgorithmHasNoEncodingAndNoName() {
        // For id 9 the encoding comes back null while the name lookup throws, so the two lookups
        // fail in different ways.
        PublicKeyWrapper key = key(9, (byte) 1);
        assertNull(key.getEncoded());
        assertThrows(IllegalArgumentException.class, key::getAlgorithm);
    }
}
