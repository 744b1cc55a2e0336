/*
 * Static helpers: int operations that reject a zero argument by throwing a NullPointerException
 * (throw null), a helper that opens two nested Composer groups, a null check on a listener, and
 * copies of a fixed 1-to-48 sequence.
 */
package app.animation;

import runtime.Composer;
import app.rating.BookingRatingClickListener;

public abstract class AnimationUtils2 {
    public static final int[] sequence = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
        11, 12, 13, 14, 15, 16, 17, 18, 19,
        20, 21, 22, 23, 24, 25, 26, 27, 28,
        29, 30, 31, 32, 33, 34, 35, 36, 37,
        38, 39, 40, 41, 42, 43, 44, 45, 46,
        47, 48
    };

    public static int subtractChecked(final int a, final int b) {
        if (a == 0 || b == 0) {
            throw null;
        }
        return a - b;
    }

    public static boolean isEqualTo(final int n, final int n2) {
        if (n == 0) {
            throw null;
        }
        return n == n2;
    }

    /**
     * Opens group n, then group p2 inside it, and returns the composer's next slot; no group is
     * ended here.
     */
    public static Object pushAndGet(int n, int p2, Composer composer) {
        composer.startGroup(n);
        composer.startGroup(p2);
        return composer.nextSlot();
    }

    public static void checkIsNull(final BookingRatingClickListener bookingRatingClickListener) {
        // Any non-null listener fails with ClassCastException; only null passes.
        if (bookingRatingClickListener != null) {
            throw new ClassCastException();
        }
    }

    public static int decrement(final int n) {
        if (n == 0) {
            throw null;
        }
        return n - 1;
    }

    public static String stateName(int n) {
        return (n != 1) ? ((n != 2) ? "null" : "Finished") : "BoundReached";
    }

    /**
     * Returns the first n values of sequence, so copyPrefix(3) gives {1, 2, 3}; an n above 48
     * makes arraycopy throw, and a negative n fails on allocation.
     */
    public static int[] copyPrefix(final int n) {
        final int[] destination = new int[n];
        System.arraycopy(sequence, 0, destination, 0, n);
        return destination;
    }
}
