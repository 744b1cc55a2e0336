package io.ralbetia.padamvx.bookingsearch.dateandtime;

import android.os.Bundle;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api2.ServiceType;
import app.api2.TimeRestrictionType;
import app.di3.ServiceLocator;
import app.navigation.BaseActivity;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import picker.DateChangeListener;
import picker.TimeoutHandler;

/**
 * Date and time of the search: a day, a time and whether it is the departure or the arrival time,
 * starting from the search's first date and time type. Validating makes the search one for the
 * chosen date (no longer the next departure) and type, tells the home, and closes the screen.
 */
public final class SearchDateTimePickerActivity extends BaseActivity implements DateChangeListener {
    public final String screenName = "Activity_DATE_SELECTION";
    public DatePicker datePicker;
    public TimeoutHandler timePicker;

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
        Date start = dates.isEmpty() ? new Date() : (Date) dates.get(0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        datePicker = findViewById(R.id.datePickerSearch);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimeRestrictionType timeMode = ServiceLocator.getTokenRequest().searchState.getTimeMode();
        timePicker = new TimeoutHandler(this, (ConstraintLayout) findViewById(R.id.blockDateTimePicker), start, timeMode, this);
        ((PUIButtonPrimary) findViewById(R.id.btnDateValidate)).setOnClickListener(view -> validate());
    }

    /** The chosen day at the chosen time of day. */
    public final Date selectedDate() {
        Calendar time = Calendar.getInstance();
        time.setTime(timePicker.getSelectedTime());
        Calendar day = Calendar.getInstance();
        day.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    public final void validate() {
        ArrayList dates = new ArrayList();
        dates.add(selectedDate());
        ServiceLocator.getTokenRequest().searchState.setTravelDates(dates);
        ServiceLocator.getTokenRequest().searchState.setTimeMode(timePicker.getSelectedRestrictionType());
        ServiceLocator.getTokenRequest().searchState.setServiceType(ServiceType.DATES);
        ServiceLocator.getTokenRequest().notifyStateChanged();
        finish();
    }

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
