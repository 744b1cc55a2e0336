// Stand-in for the wheel of florent37's SingleDateAndTimePicker, on android.view.View: a wheel of
// dates with one selected; scrollTo selects an index (kept inside the wheel) and indexOf finds the
// item that shows the same minute as a date (findIndexOfDate).
package widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils;

public class DateWheel extends View {
    private final List<Date> items;
    private int selected;

    public DateWheel(Context context, List<Date> items) {
        super(context);
        this.items = new ArrayList<>(items);
    }

    public void scrollTo(int index) {
        selected = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    /** The index of the item showing {@code date}, or 0 when none does. */
    public int indexOf(Date date) {
        for (int i = 0; i < items.size(); i++) {
            if (DateUtils.normalize(items.get(i)).equals(DateUtils.normalize(date))) {
                return i;
            }
        }
        return 0;
    }

    public Date getSelectedDate() {
        return items.isEmpty() ? null : items.get(selected);
    }
}
