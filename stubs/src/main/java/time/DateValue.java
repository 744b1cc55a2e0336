// Stand-in for Joda-Time's Chronology: a calendar system (ISO, Buddhist, Gregorian, Julian, or
// Julian then Gregorian from a cutover instant) in a zone, with the minimum days of the first week.
package time;

public final class DateValue {
    public final String system;
    public final ZoneWrapper zone;
    public final Filter2 cutover;
    public final int minDaysInFirstWeek;

    public DateValue(String system, ZoneWrapper zone, Filter2 cutover, int minDaysInFirstWeek) {
        this.system = system;
        this.zone = zone;
        this.cutover = cutover;
        this.minDaysInFirstWeek = minDaysInFirstWeek;
    }

    // Added for ui.serviceinfo.ServiceInfoFragment: year() under its minified name, the field
    // giving the year of an instant in this chronology.
    public YearField K() {
        return new YearField(this);
    }
}
