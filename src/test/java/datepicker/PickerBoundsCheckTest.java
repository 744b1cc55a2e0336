/*
 * Tests PickerBoundsCheck on a SingleDateAndTimePicker whose wheels are DateWheels over dates
 * spaced by whole minutes from START. Each test adds wheels to the picker's list s, may set v and
 * w, scrolls the first wheel, and runs a check with mode 0 or 1. It then reads picker.getDate()
 * and the other wheels' selections to see whether the date moved to v or w or stayed.
 */
package datepicker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.DateWheel;

@RunWith(RobolectricTestRunner.class)
public class PickerBoundsCheckTest {
    private static final long MINUTE = 60_000L;
    /**
     * Fixed start instant in epoch milliseconds; every test date is a whole number of minutes
     * after it.
     */
    private static final long START = 1_767_225_600_000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
    /**
     * minutes holds ten dates one minute apart, minutes 0 to 9, and fives holds three dates at
     * minutes 0, 5 and 10.
     */
    private final DateWheel minutes = wheel(10, 1);
    private final DateWheel fives = wheel(3, 5);

    /** A wheel of {@code count} dates {@code step} minutes apart from START. */
    private DateWheel wheel(int count, int step) {
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // i * step is an int, but multiplying by the long MINUTE widens the product, so a 3 by
            // 5 wheel gets offsets of 0, 300000 and 600000 ms.
            dates.add(new Date(START + i * step * MINUTE));
        }
        return new DateWheel(context, dates);
    }

    private static Date minute(int n) {
        return new Date(START + n * MINUTE);
    }

    @Test
    public void aDateBeforeTheMinimumScrollsEveryWheelBackToIt() {
        picker.s.add(minutes);
        picker.s.add(fives);
        // v is set to minute 5 while the first wheel sits at minute 2. Mode 0 must lift the
        // picker's date to minute 5 and scroll fives to its minute 5 entry as well.
        picker.v = minute(5);
        minutes.scrollTo(2);

        new PickerBoundsCheck(picker, 0).run();

        assertEquals(minute(5), picker.getDate());
        assertEquals(minute(5), fives.getSelectedDate());
    }

    @Test
    public void aDateAfterTheMaximumScrollsEveryWheelBackToIt() {
        picker.s.add(minutes);
        // Only w is set, to minute 4, with the wheel at minute 8; mode 1 must bring the date back
        // to minute 4.
        picker.w = minute(4);
        minutes.scrollTo(8);

        new PickerBoundsCheck(picker, 1).run();

        assertEquals(minute(4), picker.getDate());
    }

    @Test
    public void datesWithinTheBoundsOrWithoutBoundsStay() {
        picker.s.add(minutes);
        minutes.scrollTo(6);
        // With v and w unset, both modes must leave minute 6. After v and w are set to minutes 5
        // and 7, minute 6 must stay as well.
        new PickerBoundsCheck(picker, 0).run();
        new PickerBoundsCheck(picker, 1).run();
        assertEquals(minute(6), picker.getDate());

        picker.v = minute(5);
        picker.w = minute(7);
        new PickerBoundsCheck(picker, 0).run();
        new PickerBoundsCheck(picker, 1).run();
        assertEquals(minute(6), picker.getDate());
    }

    @Test
    public void secondsDoNotCountWhenComparingWithABound() {
        picker.s.add(minutes);
        picker.s.add(fives);
        minutes.scrollTo(5);
        // v is 30 seconds after minute 5 while the wheel is exactly at minute 5. The check must
        // not treat the date as earlier than v, so fives keeps its first entry, minute 0.
        picker.v = new Date(minute(5).getTime() + 30_000L);

        new PickerBoundsCheck(picker, 0).run();

        assertEquals(minute(0), fives.getSelectedDate());
    }
}
