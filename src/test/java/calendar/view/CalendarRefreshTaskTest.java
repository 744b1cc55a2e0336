/*
 * Checks under Robolectric that CalendarRefreshTask reports each month newly in view to the month
 * scroll listener only once. After v0 is called with January, March and Monday, two runs with
 * modes 0 and 1 report January a single time. Only after w0 is called with February does a further
 * run report February.
 */
package calendar.view;

import static org.junit.Assert.assertEquals;

import com.kizitonwose.calendarview.CalendarView;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarRefreshTaskTest {
    @Test
    public void refreshingTellsTheListenerEachNewMonthInViewOnce() {
        CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication());
        calendar.v0(YearMonth.of(2026, 1), YearMonth.of(2026, 3), DayOfWeek.MONDAY);
        List<Object> months = new ArrayList<>();
        calendar.setMonthScrollListener(month -> {
            months.add(month.getYearMonth());
            return Unit.INSTANCE;
        });

        new CalendarRefreshTask(calendar, 0).run();
        // The expected list holds January once, so this run with mode 1 must not report it again.
        new CalendarRefreshTask(calendar, 1).run();
        calendar.w0(YearMonth.of(2026, 2));
        new CalendarRefreshTask(calendar, 0).run();

        assertEquals(List.of(YearMonth.of(2026, 1), YearMonth.of(2026, 2)), months);
    }
}
