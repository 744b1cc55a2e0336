/*
 * Stores the short array, after it passes through a_2.r, in a public field.
 */
package sybenex;

import base.ArrayWrapper;

public final class ShortArrayWrapper extends ArrayWrapper {
    public final short[] values;

    public ShortArrayWrapper(short[] values) {
        this.values = io.sentry.config.a_2.r(values);
    }
}
