/*
 * A plain holder of an algorithm number and the caller's own byte array, which is stored without a
 * copy.
 */
package crypto.params;

/**
 * A post-quantum public key: the number of its algorithm's parameter set and the key's bytes.
 */
public final class PublicKeyInfo {
    public final int algorithmId;
    public final byte[] encodedKey;

    public PublicKeyInfo(int algorithmId, byte[] encodedKey) {
        this.algorithmId = algorithmId;
        this.encodedKey = encodedKey;
    }
}
