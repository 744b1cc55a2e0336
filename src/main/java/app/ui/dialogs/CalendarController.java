/*
 * Backs two unrelated roles, chosen by constructor, that share Object-typed fields and cast them
 * where they are used. The Context constructor inflates a calendar layout and builds a
 * ScreenBinding. It turns the initial Date values into store-local LocalDates and sets up a
 * horizontally paged CalendarView from the current month to maxBookingDay days ahead; the
 * selection callbacks then edit that dates list, pass the day to calendarView.s0 and notify the
 * listener. The HttpCall constructor stores a call, event listener, finder and codec, which
 * getResponse, trackFailure and release use. Each role's methods cast fields to that role's types,
 * so calling them after the other constructor throws ClassCastException.
 */
package app.ui.dialogs;

import calls.HttpCall;

import Gc.F_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.billing.ComposeUtils;
import app.resource.EmptyListener;
import app.support.MultiHandler;
import app.territory.TerritoryManager;
import app.ui.binding.ScreenBinding;
import app.ui.calendar.DayBinder;
import timeselection.TimeSelectionListener;

import com.kizitonwose.calendarview.CalendarView;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import zc.x_2;

import androidx.viewbinding.ViewBindings;

import app.calendar.CalendarDay;

public final class CalendarController implements TimeSelectionListener, BookingClickListener {
    /**
     * Holds a ScreenBinding after the calendar constructor, a Dc.e_2 finder after the call
     * constructor, or EmptyListener.EMPTY after the no-argument one.
     */
    public Object binding;
    /**
     * Set to true only at the end of the calendar constructor. It switches onDateSelected between
     * appending and replacing, and gates the list edits in onDateDeselected.
     */
    public boolean initialized;
    /**
     * Holds the selected LocalDates in the calendar role, which DayBinder shares; the value from
     * codec.h() in the call role; or an empty list otherwise.
     */
    public final Object dates;
    /**
     * A TimeSelectionListener that receives forwarded selection events in the calendar role, or
     * the zc.b_2 event listener in the call role.
     */
    public Object listener;
    /**
     * Holds a DateTimeFormatter with pattern MMMM (full month name) in the calendar role, the
     * Ec.e_2 codec in the call role, and null after the no-argument constructor.
     */
    public Object formatter;
    /**
     * Holds the Android Context in the calendar role, the HttpCall in the call role, or an empty
     * ArrayList after the no-argument constructor.
     */
    public final Object context;

    /**
     * Call-role constructor. codec.h() is read once, here, and the codec is dereferenced, so a
     * null codec fails immediately.
     */
    public CalendarController(HttpCall call, zc.b_2 eventListener, Dc.e_2 finder, Ec.e_2 codec) {
        TypeChecks.f(eventListener, "eventListener");
        this.context = call;
        this.listener = eventListener;
        this.binding = finder;
        this.formatter = codec;
        this.dates = codec.h();
    }

    /**
     * formatter stays null and initialized stays false, so the selection callbacks take their
     * non-initialized paths.
     */
    public CalendarController() {
        this.dates = new ArrayList();
        this.context = new ArrayList();
        this.binding = this.listener = EmptyListener.EMPTY;
        this.initialized = false;
    }


    @Override
    public void onDateDeselected(CalendarDay event) {
        // Only after initialization is the event's LocalDate removed and the day passed to
        // calendarView.s0. remove(Object) drops the first equal entry only, so a date stored twice
        // stays selected.
        if (this.initialized) {
            ((ArrayList) this.dates).remove(event.m);
            ((CalendarView) ((ScreenBinding) this.binding).calendarView).s0(event);
        }
        // The listener is notified in both states, after any list change, so it sees the updated
        // selection.
        TimeSelectionListener listener = (TimeSelectionListener) this.listener;
        if (listener != null) {
            listener.onDateDeselected(event);
        }
    }

    @Override
    public void onDateSelected(CalendarDay event) {
        boolean initialized = this.initialized;
        ArrayList<LocalDate> dates = (ArrayList) this.dates;
        ScreenBinding binding = (ScreenBinding) this.binding;
        LocalDate selectedDate = event.m;
        // When initialized, the date is appended, so several dates can be selected; add does not
        // check for duplicates. Otherwise the selection is replaced with this single date.
        if (initialized) {
            dates.add(selectedDate);
            ((CalendarView) binding.calendarView).s0(event);
        } else {
            // Read before dates.clear(), because clearing first would lose the previous selection
            // that is redrawn below as a CalendarDay built with 2.
            LocalDate localDate = (LocalDate) Eb.n_2.g1(dates);
            dates.clear();
            dates.add(selectedDate);
            ((CalendarView) binding.calendarView).s0(event);
            CalendarView calendarView = (CalendarView) binding.calendarView;
            TypeChecks.e(calendarView, "calendarView");
            TypeChecks.f(localDate, "date");
            calendarView.s0(new CalendarDay(localDate, 2));
        }
        TimeSelectionListener listener2 = (TimeSelectionListener) this.listener;
        if (listener2 != null) {
            listener2.onDateSelected(event);
        }
    }

    /**
     * Asks the codec for a response with the given flag and stores this controller in the m field
     * of a non-null response. An IOException goes to trackFailure and is rethrown, and every
     * throwable leaves through rethrow as its original type.
     */
    public x_2 getResponse(boolean flag) {
        try {
            Ec.e_2 exchange = (Ec.e_2) this.formatter;
            x_2 response = null;
            try {
                // the codec call declares no IOException; this lets the handler below compile
                if (false) {
                    throw (IOException) null;
                }
                x_2 response2 = exchange.g(flag);
                if (response2 != null) {
                    response2.m = this;
                }
                response = response2;
            } catch (IOException e) {
                zc.b_2 eventListener = (zc.b_2) this.listener;
                HttpCall call = (HttpCall) this.context;
                // getClass() only dereferences the listener, so a null listener fails here, before
                // the failure is tracked.
                eventListener.getClass();
                TypeChecks.f(call, "call");
                trackFailure(e);
                throw e;
            }
            return response;
        } catch (Throwable th) {
            // rethrow throws th itself and never returns, so this throw only satisfies the
            // compiler; callers see the original exception.
            throw rethrow(th);
        }
    }

    /**
     * Converts each selected LocalDate through its ISO yyyy-mm-dd text, which
     * java.sql.Date.valueOf parses. The list order is kept, and an empty selection gives an empty
     * list.
     */
    public ArrayList toSqlDates() {
        ArrayList sqlDates = new ArrayList();
        Iterator sqlDate = ((ArrayList) this.dates).iterator();
        while (sqlDate.hasNext()) {
            LocalDate date = (LocalDate) sqlDate.next();
            sqlDates.add(java.sql.Date.valueOf(date.toString()));
        }
        return sqlDates;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so it performs no runtime check and the original throwable
        // propagates unchanged.
        throw (T) throwable;
    }

    /**
     * Reports e to the finder, then updates the counters of the connection returned by codec.h()
     * inside synchronized(connection).
     */
    public void trackFailure(IOException e) {
        ((Dc.e_2) binding).c(e);
        Object c = ((Ec.e_2) formatter).h();
        HttpCall call = (HttpCall) context;
        Dc.l_2 connection = (Dc.l_2) c;
        synchronized (connection) {
            TypeChecks.f(call, "call");
            // For an F_2 whose l is REFUSED_STREAM, n is counted; j_2 is set and l incremented
            // only once n exceeds 1. If n starts at 0, the first refusal only makes n 1, and the
            // second makes n 2, sets j_2 and bumps l.
            if (e instanceof F_2) {
                if (((F_2) e).l == Gc.b_2.REFUSED_STREAM) {
                    connection.n++;
                    if (connection.n > 1) {
                        connection.j_2 = true;
                        connection.l++;
                    }
                } else if (((F_2) e).l != Gc.b_2.CANCEL || !call.A) {
                    connection.j_2 = true;
                    connection.l++;
                }
            } else if (connection.g_2 == null || (e instanceof Gc.a_2)) {
                connection.j_2 = true;
                if (connection.m == 0) {
                    Dc.l_2.d(call.l, connection.b, e);
                    connection.l++;
                }
            }
        }
    }

    /**
     * Rotates the toggle to 90 degrees and limits the calendar to one row with FIRST_MONTH
     * in-dates and no boundaries. expandCalendar sets the counterpart values, so changes to one
     * usually need the other.
     */
    public void collapseCalendar() {
        final ScreenBinding screenBinding = (ScreenBinding) binding;
        ((ImageView) screenBinding.expandToggle).animate().rotation(90f).start();
        ((CalendarView) screenBinding.calendarView).setInDateStyle(m5.c_2.FIRST_MONTH);
        ((CalendarView) screenBinding.calendarView).setHasBoundaries(false);
        ((CalendarView) screenBinding.calendarView).setMaxRowCount(1);
    }

    /**
     * The counterpart of collapseCalendar: the toggle rotates to -90 degrees, and the calendar
     * uses ALL_MONTHS in-dates, boundaries and up to 6 rows.
     */
    public void expandCalendar() {
        final ScreenBinding screenBinding = (ScreenBinding) binding;
        ((ImageView) screenBinding.expandToggle).animate().rotation(-90f).start();
        ((CalendarView) screenBinding.calendarView).setInDateStyle(m5.c_2.ALL_MONTHS);
        ((CalendarView) screenBinding.calendarView).setHasBoundaries(true);
        ((CalendarView) screenBinding.calendarView).setMaxRowCount(6);
    }

    /**
     * A non-null e is first passed to trackFailure. The result is whatever call.h returns for this
     * controller. call.h takes requestDone before responseDone, the reverse of this method's
     * parameter order.
     */
    public IOException release(boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        zc.b_2 eventListener = (zc.b_2) this.listener;
        HttpCall call = (HttpCall) this.context;
        if (requestDone) {
            if (e != null) {
                eventListener.getClass();
                TypeChecks.f(call, "call");
            } else {
                eventListener.getClass();
                TypeChecks.f(call, "call");
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.getClass();
                TypeChecks.f(call, "call");
            } else {
                eventListener.getClass();
                TypeChecks.f(call, "call");
            }
        }
        return call.h(this, requestDone, responseDone, e);
    }

    /**
     * Calendar-role constructor. It looks up each required child of the inflated layout and throws
     * NullPointerException naming the first one missing. On success it builds the binding,
     * converts initialDates, swaps the container's content, configures the CalendarView, and
     * leaves the calendar collapsed.
     */
    public CalendarController(Context context, ConstraintLayout calendarViewContainer, ArrayList<Date> initialDates, TimeSelectionListener listener) {
        TypeChecks.f(context, "context");
        this.context = context;
        this.listener = listener;
        // attachToRoot is false, so the view joins the container only at addView below, after
        // removeAllViews.
        View view = LayoutInflater.from(context).inflate(2131493194, calendarViewContainer, false);
        // id of the first required child view that is missing, reported below
        int missingId = 2131296551;
        // Each nested check sets missingId before its lookup, so the id reported at the end is the
        // first lookup that returned null.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296551) != null) {
            missingId = 2131296726;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, 2131296726);
            if (calendarView != null) {
                missingId = 2131297008;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131297008) != null) {
                    missingId = 2131297009;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131297009) != null) {
                        missingId = 2131297044;
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131297044);
                        if (firstImage != null) {
                            missingId = 2131297045;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131297045);
                            if (secondImage != null) {
                                missingId = 2131297046;
                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131297046);
                                if (thirdImage != null) {
                                    missingId = 2131297778;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131297778);
                                    if (titleView != null) {
                                        this.binding = new ScreenBinding((ConstraintLayout) view, calendarView,
                                                firstImage, secondImage, thirdImage, titleView, 9);
                                        this.formatter = DateTimeFormatter.ofPattern("MMMM");
                                        ArrayList result = new ArrayList();
                                        Calendar calendar = Calendar.getInstance();
                                        // Each Date's instant is read in the store profile's time
                                        // zone; setTimeZone keeps the instant and recomputes the
                                        // fields, so the LocalDate is the store-local day.
                                        for (Date date : initialDates) {
                                            calendar.setTimeInMillis(date.getTime());
                                            calendar.setTimeZone(TerritoryManager.store.profile.getTimeZone());
                                            // Calendar.MONTH is zero-based, so the +1 gives
                                            // LocalDate's 1 to 12 range; for example, MONTH 11
                                            // becomes 12.
                                            LocalDate of = LocalDate.of(calendar.get(Calendar.YEAR),
                                                    calendar.get(Calendar.MONTH) + 1,
                                                    calendar.get(Calendar.DAY_OF_MONTH));
                                            TypeChecks.e(of, "of(...)");
                                            result.add(of);
                                        }
                                        this.dates = result;
                                        // Set only once the dates list exists, so later selections
                                        // append and remove instead of replacing.
                                        this.initialized = true;
                                        calendarViewContainer.removeAllViews();
                                        calendarViewContainer.addView((ConstraintLayout) ((ScreenBinding) this.binding).root);
                                        // The range runs from the current month to the month
                                        // containing today plus maxBookingDay days. For example,
                                        // 40 days from the 25th of a month ends in the month two
                                        // later.
                                        int daysInFuture = TerritoryManager.currentTerritory.booking.maxBookingDay;
                                        TimeZone storeTimeZone = TerritoryManager.store.profile.getTimeZone();
                                        Calendar minCalendar = Calendar.getInstance();
                                        minCalendar.setTimeZone(storeTimeZone);
                                        YearMonth startMonth = YearMonth.of(minCalendar.get(Calendar.YEAR),
                                                minCalendar.get(Calendar.MONTH) + 1);
                                        Calendar maxCalendar = Calendar.getInstance();
                                        maxCalendar.add(Calendar.DAY_OF_YEAR, daysInFuture);
                                        YearMonth endMonth = YearMonth.of(maxCalendar.get(Calendar.YEAR),
                                                maxCalendar.get(Calendar.MONTH) + 1);
                                        DayOfWeek[] weekDays = ComposeUtils.getOrderedWeekDays();
                                        final ScreenBinding screenBinding = (ScreenBinding) this.binding;
                                        ((CalendarView) screenBinding.calendarView).setHasFixedSize(true);
                                        TypeChecks.c(startMonth);
                                        TypeChecks.c(endMonth);
                                        DayOfWeek firstDay = (DayOfWeek) Eb.l_2.C0(ComposeUtils.getOrderedWeekDays());
                                        CalendarView calendar2 = (CalendarView) screenBinding.calendarView;
                                        calendar2.v0(startMonth, endMonth, firstDay);
                                        // 0 is RecyclerView's horizontal orientation; combined
                                        // with PAGED scrolling, the view moves by page.
                                        calendar2.setOrientation(0);
                                        calendar2.setScrollMode(m5.f_2.PAGED);
                                        calendar2.setOutDateStyle(m5.e_2.END_OF_ROW);
                                        LocalDate minDate = LocalDate.of(minCalendar.get(Calendar.YEAR),
                                                minCalendar.get(Calendar.MONTH) + 1,
                                                minCalendar.get(Calendar.DAY_OF_MONTH));
                                        TypeChecks.e(minDate, "of(...)");
                                        LocalDate maxDate = LocalDate.of(maxCalendar.get(Calendar.YEAR),
                                                maxCalendar.get(Calendar.MONTH) + 1,
                                                maxCalendar.get(Calendar.DAY_OF_MONTH));
                                        TypeChecks.e(maxDate, "of(...)");
                                        calendar2.setDayViewResource(2131493176);
                                        // The binder receives the same dates list object that this
                                        // controller edits, so selections made here are visible to
                                        // it without copying. Note that maxDate is passed before
                                        // minDate.
                                        calendar2.setDayBinder(new DayBinder(this, maxDate, minDate, this.dates));
                                        calendar2.setMonthHeaderResource(2131493177);
                                        calendar2.setMonthHeaderBinder(new MultiHandler(6, weekDays));
                                        Context appContext = (Context) this.context;
                                        TypeChecks.f(appContext, "context");
                                        // Each drawable is mutated before tinting, so the tint
                                        // changes only this instance and not the state other users
                                        // of the resource share.
                                        Drawable unselectedMonth = appContext.getDrawable(2131165787);
                                        TypeChecks.c(unselectedMonth);
                                        Drawable mutate = unselectedMonth.mutate();
                                        TypeChecks.c(mutate);
                                        mutate.setTint(appContext.getColor(2131034921));
                                        ((ImageView) screenBinding.nextMonthArrow).setImageDrawable(unselectedMonth);
                                        Drawable drawable = appContext.getDrawable(2131165787);
                                        TypeChecks.c(drawable);
                                        Drawable mutate2 = drawable.mutate();
                                        TypeChecks.c(mutate2);
                                        mutate2.setTint(appContext.getColor(2131034921));
                                        ImageView previousArrow = (ImageView) screenBinding.previousMonthArrow;
                                        previousArrow.setImageDrawable(drawable);
                                        // The previous-month arrow reuses the next-arrow drawable
                                        // resource, rotated 180 degrees.
                                        previousArrow.setRotation(180.0f);
                                        Drawable selectedMonth = appContext.getDrawable(2131165635);
                                        TypeChecks.c(selectedMonth);
                                        Drawable mutate3 = selectedMonth.mutate();
                                        TypeChecks.c(mutate3);
                                        mutate3.setTint(appContext.getColor(2131034944));
                                        ImageView toggle = (ImageView) screenBinding.expandToggle;
                                        toggle.setImageDrawable(selectedMonth);
                                        // Collapses before the toggle listener is attached,
                                        // matching the isExpanded value set below.
                                        collapseCalendar();
                                        calendar2.setMonthScrollListener(new MonthTitleBinder(this, startMonth, endMonth));
                                        Ref.BooleanRef isExpanded = new Ref.BooleanRef();
                                        // The calendar starts collapsed (above), so the first tap
                                        // of the toggle expands it.
                                        isExpanded.element = false;
                                        // The flag lives in a Ref.BooleanRef, so the listener can
                                        // flip it across clicks while sharing it with this scope.
                                        toggle.setOnClickListener(new ViewClickListener(this, isExpanded, endMonth, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package:type/name
        // form used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The calendar as its Kotlin readers (BookingClickListener) and its listeners' other names
    // (TimeSelectionListener) reach it.
    @Override
    public ScreenBinding getBinding() {
        return (ScreenBinding) binding;
    }

    @Override
    public DateTimeFormatter getFormatter() {
        return (DateTimeFormatter) formatter;
    }

    /**
     * beginRange and clearRange only expand and collapse the view; they leave the selection
     * untouched.
     */
    @Override
    public void beginRange() {
        expandCalendar();
    }

    @Override
    public void clearRange() {
        collapseCalendar();
    }

    /**
     * onDatePicked and onDatePickedEvent forward to select and deselect respectively, so every
     * selection path goes through the same list updates and listener calls.
     */
    @Override
    public void onDatePicked(CalendarDay event) {
        onDateSelected(event);
    }

    @Override
    public void onDatePickedEvent(CalendarDay event) {
        onDateDeselected(event);
    }
}
