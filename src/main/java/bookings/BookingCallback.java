/*
 * A one-argument function that scans a list of Booking objects for the id given at construction.
 * For a match, it builds the extras with DeeplinkDispatcher.toMap, stores them in job.element and
 * passes them to onFound. The job reference is shared with whoever made this callback. With no
 * match, job is left untouched, and Unit is returned either way.
 */
package bookings;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.model.Booking;

/**
 * The user's next bookings, answering a booking deep link (kind 3): the one it names goes, as its
 * JSON under "extra-booking", to the job and to onFound (the dispatcher's MultiCaseLambda kind 26,
 * which opens the app with it); when it is not among them, nothing is handed on.
 */
public final class BookingCallback implements Function1 {
    public final int bookingId;
    public final Ref.ObjectRef job;
    public final DeeplinkDispatcher activity;
    public final Function1 onFound;
    public final int kind;

    public BookingCallback(int bookingId, Ref.ObjectRef job, DeeplinkDispatcher activity, Function1 onFound, int kind) {
        this.bookingId = bookingId;
        this.job = job;
        this.activity = activity;
        this.onFound = onFound;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bookings) {
        for (Object booking : (List<?>) bookings) {
            // Every booking is checked, with no early exit. If two bookings share the id, onFound
            // is called once for each, and job keeps the last match.
            if (((Booking) booking).getId() == bookingId) {
                HashMap extras = DeeplinkDispatcher.toMap(activity, "extra-booking", ((Booking) booking).getJson().toString());
                job.element = extras;
                onFound.invoke(extras);
            }
        }
        return Unit.INSTANCE;
    }
}
