/*
 * A singleton, because the private constructor leaves INSTANCE as the only EmptyResult, so
 * comparing by identity is enough.
 */
package translations;

import android.support.v4.media.session.b_2;

/** A translation fetch that brought nothing new (the stored translations are up to date). */
public final class EmptyResult extends b_2 {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
