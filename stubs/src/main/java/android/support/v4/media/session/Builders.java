// Stand-in for Dagger's Preconditions: the null check on what a @Provides method returns.
package android.support.v4.media.session;

public final class Builders {
    private Builders() {
    }

    /** Returns {@code value}, or throws when a non-@Nullable @Provides method gave null. */
    public static Object checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
