package app.ui.dialogs;

import Rb.k_2;

import Zb.m_2;

import android.view.View;

import app.ui.binding.ScreenBinding;

import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

/**
 * One listener class serves both arrows. Kind 0 moves to the month before the shown one, and any
 * other kind moves to the month m_2.E computes from it.
 */
public final class MonthNavigationClickListener implements View.OnClickListener {

    public final CalendarController holder;
    public final m5.b_2 month;

    public final int kind;

    public MonthNavigationClickListener(CalendarController holder, m5.b_2 calendarMonth, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.month = calendarMonth;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarController holder = this.holder;
                k_2.f(holder, "this$0");
                m5.b_2 calendarMonth = this.month;
                k_2.f(calendarMonth, "$calendarMonth");
                CalendarView calendarView = (CalendarView) ((ScreenBinding) holder.binding).calendarView;
                YearMonth current = calendarMonth.l;
                k_2.f(current, "$this$previous");
                // minusMonths crosses year ends, so January moves back to December of the year
                // before.
                YearMonth previous = current.minusMonths(1L);
                k_2.e(previous, "this.minusMonths(1)");
                calendarView.w0(previous);
                return;
            default:
                CalendarController holder2 = this.holder;
                k_2.f(holder2, "this$0");
                m5.b_2 month = this.month;
                k_2.f(month, "$calendarMonth");
                ((CalendarView) ((ScreenBinding) holder2.binding).calendarView)
                        .w0(m_2.E(month.l));
                return;
        }
    }
}
