/*
 * Extends ClassProvider with conversion of an object to a DateValue and to a millisecond
 * timestamp.
 */
package lanrara;

import time.DateValue;

public interface DateConverter
extends ClassProvider {
    public DateValue toDateValue(Object object);

    public long getTimestampMillis(Object object);
}
