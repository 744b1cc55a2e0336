package bookings;

import deeplink.DeeplinkType;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.Booking;

/**
 * The user's next bookings, answering a booking deep link (kind 3): the one it names is shown; when
 * it is not among them, the fallback runs.
 */
public final class BookingCallback implements Function1 {
    public final int bookingId;
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final Function0 onError;
    public final int kind;

    public BookingCallback(int bookingId, Object job, DeeplinkDispatcher activity, Function0 onError, int kind) {
        this.bookingId = bookingId;
        this.job = job;
        this.activity = activity;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bookings) {
        for (Object booking : (List<?>) bookings) {
            if (((Booking) booking).getId() == bookingId) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("booking_id", String.valueOf(bookingId));
                activity.launchScreen(DeeplinkType.BOOKING, params);
                return Unit.INSTANCE;
            }
        }
        onError.invoke();
        return Unit.INSTANCE;
    }
}
