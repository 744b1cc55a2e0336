// Stand-in for Joda-Time's ReadableInstant: an instant with the calendar system it is read in.
package sources;

import time.DateValue;

public interface DateSource {
    DateValue getDateValue();

    long getTimeMillis();
}
