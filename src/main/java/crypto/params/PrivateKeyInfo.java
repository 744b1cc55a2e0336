/*
 * Holds an algorithm number and key bytes wherever a KeyParameter is expected; the array is stored
 * by reference, so the caller's later writes to it show through.
 */
package crypto.params;

import keyparams.KeyParameter;

/**
 * A post-quantum (qTESLA) private key: the number of its algorithm's parameter set and the key's
 * bytes.
 */
public final class PrivateKeyInfo extends KeyParameter {
    public final int algorithmId;
    public final byte[] encodedKey;

    public PrivateKeyInfo(int algorithmId, byte[] encodedKey) {
        this.algorithmId = algorithmId;
        this.encodedKey = encodedKey;
    }
}
