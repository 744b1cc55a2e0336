/*
 * Sends a click tied to one booking to the holder's listener. The type code chooses the callback
 * and the part of the booking it receives: the pickup or dropoff node, the departure or
 * destination place, or the booking itself. Several types read the clicked view's tag string as
 * the text argument, so those views need a tag. Type 7 first records a click with the analytics
 * tracker, if one is registered, and then asks to cancel.
 */
package app.ride.upcoming;

import android.view.View;

import app.engagement.AnalyticsTracker;
import app.di3.ServiceLocator;
import app.model.Booking;
import app.util.ViewExtensions;

public final class BookingClickListener implements View.OnClickListener {
  // Selects which booking action a click triggers.
  public final int type;
  public final BelleVexViewHolder holder;
  /**
   * This is null when the two-argument constructor is used. In that case only type 7 and the
   * default branch pass it on without reading from it.
   */
  public final Booking booking;

  public BookingClickListener(BelleVexViewHolder holder, Booking booking, int type) {
    this.type = type;
    this.holder = holder;
    this.booking = booking;
  }

  /** A listener of the holder's own buttons, which no booking goes with (the buy tickets button). */
  public BookingClickListener(BelleVexViewHolder holder, int type) {
    this(holder, null, type);
  }

  @Override
  public final void onClick(View v) {
    switch (this.type) {
      case 0: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onEmailAction(this.booking.getPickupLocation(), label);
        return;
      }
      case 1: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onBookingMessage(this.booking, label);
        return;
      }
      case 2: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onContactNoteChanged(this.booking.getDropoffLocation(), label);
        return;
      }
      case 3: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onPhoneAction(this.booking.getPickupLocation(), label);
        return;
      }
      case 4:
        this.holder.listener.onAddressSelected(this.booking.getDeparturePosition());
        return;
      case 5:
        this.holder.listener.onAddressSelected(this.booking.getDeparturePosition());
        return;
      case 6: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onContactNoteChanged(this.booking.getDropoffLocation(), label);
        return;
      }
      case 7: {
        AnalyticsTracker tracker = ServiceLocator.tracker;
        // The tracker is a shared static field that may be unset. If it is, tracking is skipped,
        // but the cancel callback still runs.
        if (tracker != null) {
          String label = this.holder.context.getString(2131886645);
          tracker.trackClick(this.holder.rideType, label, null, null);
        }
        this.holder.listener.onCancelBooking(this.booking);
        return;
      }
      case 8:
        this.holder.listener.onInvoiceRequested(this.booking.getDestinationPosition());
        return;
      case 9:
        this.holder.listener.onInvoiceRequested(this.booking.getDestinationPosition());
        return;
      case 10: {
        String label = ViewExtensions.getTagString(v);
        this.holder.listener.onPhoneAction(this.booking.getPickupLocation(), label);
        return;
      }
      // Any type outside 0 to 10 opens the booking details.
      default:
        this.holder.listener.onBookingDetails(this.booking);
    }

  }
}
