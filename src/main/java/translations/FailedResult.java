/*
 * Holds the cause as passed in, in a public final field set once at construction.
 */
package translations;

import android.support.v4.media.session.b_2;

/** A translation fetch that failed, with its cause. */
public final class FailedResult extends b_2 {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }
}
