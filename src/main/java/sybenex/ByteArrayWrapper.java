/*
 * Stores the byte array, after it passes through a_2.q, in a public field.
 */
package sybenex;

import base.ArrayWrapper;

public final class ByteArrayWrapper extends ArrayWrapper {
    public final byte[] values;

    public ByteArrayWrapper(byte[] values) {
        this.values = io.sentry.config.a_2.q(values);
    }
}
