// Stand-in for Joda-Time's Instant: a point in time, in milliseconds from the epoch.
package time;

public final class Filter2 {
    public final long value;

    public Filter2(long value) {
        this.value = value;
    }
}
