// Stand-in for the Kizitonwose calendar's CalendarMonth as a header binds it: the key it is known
// by.
package calendarmodel;

public class WeekHeaderData {
    public final Object key;

    public WeekHeaderData(Object key) {
        this.key = key;
    }
}
