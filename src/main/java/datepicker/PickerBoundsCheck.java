/*
 * Runnable that pulls a date-and-time picker back inside one of its limits: when the picked date
 * has passed the chosen bound, every wheel in the picker's s list is scrolled to that bound's
 * index. The mode given at construction picks the bound, and nothing happens when that bound is
 * null or not passed.
 */
package datepicker;

import util.DateUtils;

import widget.DateWheel;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.ArrayList;

public final class PickerBoundsCheck implements Runnable {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;
    public final SingleDateAndTimePicker picker;

    public PickerBoundsCheck(SingleDateAndTimePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    // mode 0 scrolls the wheels back to the minimum date, any other mode back to the maximum date
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SingleDateAndTimePicker current = this.picker;
                // Both dates go through DateUtils.normalize before the strict before test, so a
                // date equal to v once normalized leaves the wheels where they are.
                if (current.v != null && DateUtils.normalize(current.getDate()).before(DateUtils.normalize(current.v))) {
                    for (DateWheel listener : (ArrayList<DateWheel>) current.s) {
                        listener.scrollTo(listener.indexOf(current.v));
                    }
                }
                return;
            }
            default: {
                SingleDateAndTimePicker current = this.picker;
                if (current.w != null && DateUtils.normalize(current.getDate()).after(DateUtils.normalize(current.w))) {
                    for (DateWheel listener : (ArrayList<DateWheel>) current.s) {
                        listener.scrollTo(listener.indexOf(current.w));
                    }
                }
                return;
            }
        }
    }
}
