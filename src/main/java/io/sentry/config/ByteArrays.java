/*
 * Static forwarders: copy returns a_2.q(data) and hashOf returns a_2.T(data), unchanged. The
 * private constructor blocks instances.
 */
package io.sentry.config;

/**
 * Byte array helpers, as a_2 holds them: a null-safe copy and a content hash.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] data) {
        return a_2.q(data);
    }

    public static int hashOf(byte[] data) {
        return a_2.T(data);
    }
}
