package search;

import java.util.Date;
import java.util.List;

import app.api2.FixedLinesSearch;
import app.model.BookingInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The answer of a one-date ride search (the search, its standard ride, the rides proposed and the
 * message, as app.reservation.ReservationResponseParser gives them): the fixed lines of that date
 * are searched next, with the proposed rides, and the search's message goes to onSuccess.
 */
public final class RidesResultCallback implements Function4<Object, Object, Object, Object, Unit> {
    public final FixedLinesSearch search;
    public final Date date;
    public final Function1 onSuccess;
    public final Function2 onError;

    public RidesResultCallback(FixedLinesSearch search, Date date, Function1 onSuccess, Function2 onError) {
        this.search = search;
        this.date = date;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Unit invoke(Object reservation, Object standardRide, Object proposed, Object message) {
        search.searchFixedLines(date, (List) proposed, (BookingInfo) reservation, (String) message, onSuccess, onError, null, null);
        return Unit.INSTANCE;
    }
}
