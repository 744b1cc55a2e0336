/*
 * Adapts a PublicKeyInfo to java.security.PublicKey. The algorithm name comes from the numeric
 * algorithmId, the encoding comes from PublicKeyUtils.encodeX509, and equality and hashing use
 * only the id and the encoded key bytes. keyInfo is public and set from outside, and it must be
 * non-null before any method runs.
 */
package crypto.keys;

import android.support.v4.media.session.KeyAlgorithms;

import app.billing.PublicKeyUtils;

import crypto.params.PublicKeyInfo;

import io.sentry.config.ByteArrays;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey {
    public transient PublicKeyInfo keyInfo;

    @Override
    public final String getAlgorithm() {
        return KeyAlgorithms.getAlgorithmIdentifier(this.keyInfo.algorithmId);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Any IOException from building the X.509 structure becomes a null return, not an
            // exception.
            return PublicKeyUtils.encodeX509(this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PublicKeyWrapper)) {
            return false;
        }
        PublicKeyWrapper publicKeyWrapper = (PublicKeyWrapper) o;
        PublicKeyInfo publicKeyInfo = this.keyInfo;
        if (publicKeyInfo.algorithmId == publicKeyWrapper.keyInfo.algorithmId) {
            return Arrays.equals(ByteArrays.copy(publicKeyInfo.encodedKey), ByteArrays.copy(publicKeyWrapper.keyInfo.encodedKey));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PublicKeyInfo publicKeyInfo = this.keyInfo;
        // The hash is the byte hash times 37 plus the id, so it is consistent with equals; int
        // overflow simply wraps.
        return (ByteArrays.hashOf(ByteArrays.copy(publicKeyInfo.encodedKey)) * 37) + publicKeyInfo.algorithmId;
    }
}
