/*
 * Adapts a PrivateKeyInfo and an AttributeSet to java.security.PrivateKey. The algorithm name is
 * looked up from the numeric algorithmId, and the encoding is built from both fields. Equality and
 * hashing use only the id and the key bytes. Both fields are public, set from outside, and keyInfo
 * must be non-null before any method is called.
 */
package crypto.keys;

import android.support.v4.media.session.KeyAlgorithms;

import app.billing.ComposeUtils;

import asn1.AttributeSet;
import crypto.params.PrivateKeyInfo;

import io.sentry.config.ByteArrays;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyWrapper implements PrivateKey {
    public transient PrivateKeyInfo keyInfo;
    public transient AttributeSet parameters;

    @Override
    public final String getAlgorithm() {
        return KeyAlgorithms.getAlgorithmIdentifier(this.keyInfo.algorithmId);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // An IOException while building the structure is swallowed and null is returned, so
            // callers must handle a null encoding.
            return ComposeUtils.prepareKeyParameters(this.keyInfo, this.parameters).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrivateKeyWrapper)) {
            return false;
        }
        PrivateKeyWrapper privateKeyWrapper = (PrivateKeyWrapper) o;
        PrivateKeyInfo privateKeyInfo = this.keyInfo;
        // parameters is not compared, so wrappers that differ only in parameters are equal.
        if (privateKeyInfo.algorithmId == privateKeyWrapper.keyInfo.algorithmId) {
            return Arrays.equals(ByteArrays.copy(privateKeyInfo.encodedKey), ByteArrays.copy(privateKeyWrapper.keyInfo.encodedKey));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PrivateKeyInfo privateKeyInfo = this.keyInfo;
        // Uses the same inputs as equals, so equal keys hash alike; for example, a byte hash of 10
        // and id 3 give 373.
        return (ByteArrays.hashOf(ByteArrays.copy(privateKeyInfo.encodedKey)) * 37) + privateKeyInfo.algorithmId;
    }
}
