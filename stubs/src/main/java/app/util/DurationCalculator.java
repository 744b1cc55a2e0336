// Stand-in for Joda-Time's Minutes: the whole minutes between two instants, cut toward zero.
package app.util;

public final class DurationCalculator {
    private final int minutes;

    private DurationCalculator(int minutes) {
        this.minutes = minutes;
    }

    public static DurationCalculator minutesBetween(DateValue start, DateValue end) {
        // A span beyond the int range wraps here, whereas Joda-Time throws ArithmeticException.
        return new DurationCalculator((int) ((end.millis - start.millis) / 60000L));
    }

    public int getMinutes() {
        return minutes;
    }
}
