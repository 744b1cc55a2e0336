/*
 * Receives date and time picker changes, each reported with the current restriction type and the
 * selected date.
 */
package picker;

import app.api2.TimeRestrictionType;

import java.util.Date;

public interface DateChangeListener {
    void onDayChanged(TimeRestrictionType timeRestrictionType, Date date);

    void onEndTimeChanged(TimeRestrictionType timeRestrictionType, Date date);

    void onHourChanged(TimeRestrictionType timeRestrictionType, Date date);

    void onStartTimeChanged(TimeRestrictionType timeRestrictionType, Date date);
}
