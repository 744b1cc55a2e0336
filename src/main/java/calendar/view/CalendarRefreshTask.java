/*
 * Runnable tied to one CalendarView; run calls u() on the object that CalendarView.n0 returns for
 * that view.
 */
package calendar.view;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarRefreshTask implements Runnable {
    public final int kind;
    public final CalendarView view;

    public CalendarRefreshTask(CalendarView calendarView, int i) {
        this.kind = i;
        this.view = calendarView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so the kind value never changes what run does.
        switch (this.kind) {
            case 0:
                CalendarView.n0(this.view).u();
                return;
            default:
                CalendarView.n0(this.view).u();
                return;
        }
    }
}
