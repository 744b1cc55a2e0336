/*
 * Rebuilds a BookingOptions from a Parcel: JSON text, four ints, two MultiDateRule parcelables,
 * two Toggle parcelables and one ExtraOptions parcelable, in that sequence. Each read takes the
 * next value, so the writer must use the same order. A null JSON string or null parcelable keeps
 * the field's default, and checked exceptions leave through rethrow unchanged.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

import org.json.JSONObject;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public BookingOptions createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");

            BookingOptions booking = new BookingOptions();
            String json = parcel.readString();

            if (json != null) {
                booking.json = new JSONObject(json);
            }

            booking.bookingState = parcel.readInt();
            booking.maxBookingDay = parcel.readInt();
            booking.maxSeatsInBus = parcel.readInt();
            booking.cancellationThreshold = parcel.readInt();

            MultiDateRule multiDate = (MultiDateRule) parcel.readParcelable(MultiDateRule.class.getClassLoader());

            if (multiDate != null) {
                booking.multiDate = multiDate;
            }

            // The second MultiDateRule goes to changeBookingSeats, not multiDate; swapping these
            // reads would swap the two rules.
            MultiDateRule booking2 = (MultiDateRule) parcel.readParcelable(MultiDateRule.class.getClassLoader());

            if (booking2 != null) {
                booking.changeBookingSeats = booking2;
            }

            Toggle holder = (Toggle) parcel.readParcelable(Toggle.class.getClassLoader());

            if (holder != null) {
                booking.multiNode = holder;
            }

            // The first Toggle read fills multiNode and this second one selfPickup, by position
            // alone.
            Toggle holder2 = (Toggle) parcel.readParcelable(Toggle.class.getClassLoader());

            if (holder2 != null) {
                booking.selfPickup = holder2;
            }

            ExtraOptions line = (ExtraOptions) parcel.readParcelable(ExtraOptions.class.getClassLoader());

            if (line != null) {
                booking.fixedLines = line;
            }

            return booking;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    @Override
    public BookingOptions[] newArray(int context) {
        return new BookingOptions[context];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T makes a checked exception pass as unchecked; no value is ever returned.
        throw (T) thrown;
    }
}
