// Stand-in for Kotlin's DurationUnit, with the TimeUnit each unit stands for.
package time;

import java.util.concurrent.TimeUnit;

public enum DurationUnitValue {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationUnitValue(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
