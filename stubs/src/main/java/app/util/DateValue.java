// Stand-in for Joda-Time's DateTime, built from a java.util.Date: the instant it holds.
package app.util;

import java.util.Date;

public final class DateValue {
    final long millis;

    public DateValue(Date date) {
        this.millis = date.getTime();
    }
}
