/*
 * Verifies that BookingCardClickListener forwards its booking to the holder's listener, whichever
 * click kind it was built with. The holder wraps a bare CardView in a ContentBinding, and its
 * listener is a method reference that appends to a list, so the list records the tapped bookings
 * in click order.
 */
package app.booking;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Booking;
import app.ui.binding.ContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookingCardClickListenerTest {
    @Test
    public void aTapOnABookingCardTellsTheListenerItsBooking() {
        Context context = RuntimeEnvironment.getApplication();
        List<Booking> tapped = new ArrayList<>();
        CardView card = new CardView(context, null);
        BookingViewHolder holder = new BookingViewHolder(new ContentBinding(card, null, null, null, 8), tapped::add);
        Booking first = new Booking();
        Booking second = new Booking();
        // The adapter gives the card kind 0 and its button kind 1; both open the booking.
        card.setOnClickListener(new BookingCardClickListener(holder, first, 0));
        card.performClick();
        card.setOnClickListener(new BookingCardClickListener(holder, second, 1));
        card.performClick();
        // Equality of the whole list shows that each kind delivered its own booking, once each and
        // in click order.
        assertEquals(Arrays.asList(first, second), tapped);
    }
}
