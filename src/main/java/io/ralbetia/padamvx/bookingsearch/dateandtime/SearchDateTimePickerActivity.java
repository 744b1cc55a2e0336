/*
 * onCreate reads the current search from getTokenRequest().searchState and uses it to seed two
 * controllers, the calendar and the time picker. validate writes their choices back to that same
 * state, then notifies and finishes. start is the fallback day: the first saved travel date, or
 * now when none is saved. selectedDates joins the two controllers: each picked day keeps its date,
 * takes the picker's hour and minute, and has its seconds and milliseconds zeroed.
 */
package io.ralbetia.padamvx.bookingsearch.dateandtime;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api2.ServiceType;
import app.api2.TimeRestrictionType;
import app.calendar.CalendarDay;
import app.di3.ServiceLocator;
import app.navigation.BaseActivity;
import app.ui.dialogs.CalendarController;

import com.kizitonwose.calendarview.CalendarView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import picker.DateChangeListener;
import picker.TimeoutHandler;
import timeselection.TimeSelectionListener;

/**
 * Date and time of the search: the days (a calendar that picks one or several, starting from the
 * days of a dated search), a time and whether it is the departure or the arrival time. Validating
 * makes the search one for each day picked at that time (the day the screen started on when none
 * is), no longer the next departure, tells the home, and closes the screen; several days make a
 * search on several dates.
 */
public final class SearchDateTimePickerActivity extends BaseActivity implements DateChangeListener, TimeSelectionListener {
    public final String screenName = "Activity_DATE_SELECTION";
    public CalendarController calendar;
    public TimeoutHandler timePicker;
    private Date start;

    public SearchDateTimePickerActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_date_time_picker);
        List dates = ServiceLocator.getTokenRequest().searchState.getTravelDates();
        boolean dated = ServiceLocator.getTokenRequest().searchState.getServiceType() == ServiceType.DATES;
        // This is the first saved date in stored order, which is not necessarily the earliest.
        start = dates.isEmpty() ? new Date() : (Date) dates.get(0);
        // The calendar gets a copy of the saved dates, so picks do not touch the search state
        // before validate. It gets them only for a dated search and otherwise starts empty, though
        // start still comes from the saved dates.
        calendar = new CalendarController(this, (ConstraintLayout) findViewById(R.id.blockCalendarSearch), dated ? new ArrayList<Date>(dates) : new ArrayList<Date>(), this);
        // The calendar shows the week of the first day.
        Calendar first = Calendar.getInstance();
        first.setTime(start);
        // Calendar.MONTH counts from 0 and LocalDate.of counts from 1, hence the + 1; for example,
        // a day in March has MONTH 2 and becomes month 3 here.
        CalendarView.t0((CalendarView) calendar.getBinding().calendarView, LocalDate.of(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH)));
        TimeRestrictionType timeMode = ServiceLocator.getTokenRequest().searchState.getTimeMode();
        timePicker = new TimeoutHandler(this, (ConstraintLayout) findViewById(R.id.blockDateTimePicker), start, timeMode, this);
        ((PUIButtonPrimary) findViewById(R.id.btnDateValidate)).setOnClickListener(view -> validate());
    }

    /** Each day picked, in order, at the chosen time of day; the start day when none is. */
    public final ArrayList<Date> selectedDates() {
        // The list from toSqlDates is added to and sorted in place.
        ArrayList<Date> days = calendar.toSqlDates();
        // With nothing picked, the fallback start day is used, so validate always saves at least
        // one date.
        if (days.isEmpty()) {
            days.add(start);
        }
        // For example, days picked as the 12th and then the 3rd, with 08:30 chosen, come out as
        // the 3rd at 08:30:00.000 followed by the 12th at 08:30:00.000.
        Collections.sort(days);
        Calendar time = Calendar.getInstance();
        // Only the hour of day and the minute are taken from this time; its date part is ignored.
        time.setTime(timePicker.getSelectedTime());
        ArrayList<Date> dates = new ArrayList<>();
        for (Date date : days) {
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            // This six-field set keeps the day's year, month and day and overwrites its hour,
            // minute and second. Milliseconds are not covered by it, hence the next line.
            day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 0);
            day.set(Calendar.MILLISECOND, 0);
            dates.add(day.getTime());
        }
        return dates;
    }

    public final void validate() {
        // The dates and mode are written before setServiceType and notifyStateChanged, so anything
        // reacting to the notification sees the new dates, mode and type together.
        ServiceLocator.getTokenRequest().searchState.setTravelDates(selectedDates());
        ServiceLocator.getTokenRequest().searchState.setTimeMode(timePicker.getSelectedRestrictionType());
        ServiceLocator.getTokenRequest().searchState.setServiceType(ServiceType.DATES);
        ServiceLocator.getTokenRequest().notifyStateChanged();
        finish();
    }

    /** The calendar keeps the days picked; nothing else follows a pick. */
    @Override
    public final void onDatePicked(CalendarDay pickedEvent) {
    }

    @Override
    public final void onDatePickedEvent(CalendarDay event) {
    }

    /**
     * The time picker's choice is read in validate through getSelectedTime and
     * getSelectedRestrictionType, so the change events need no handling.
     */
    @Override
    public final void onDayChanged(TimeRestrictionType timeRestrictionType, Date date) {
    }

    @Override
    public final void onEndTimeChanged(TimeRestrictionType timeRestrictionType, Date date) {
    }

    @Override
    public final void onHourChanged(TimeRestrictionType timeRestrictionType, Date date) {
    }

    @Override
    public final void onStartTimeChanged(TimeRestrictionType timeRestrictionType, Date date) {
    }
}
