/*
 * Routes a tap on a completed booking's card or rating button to the listener held by the card's
 * view holder, passing along the booking that card shows.
 */
package app.booking;

import android.view.View;

import app.model.Booking;

/**
 * A completed booking card's taps: its rating button (kind 0) and the card itself (kind 1) both
 * hand the booking to the list's listener, which opens the past ride where it is rated.
 */
public final class CompletedBookingClickListener implements View.OnClickListener {
  public final RouteMapViewHolder holder;
  public final Booking booking;
  public final int kind;

  public CompletedBookingClickListener(RouteMapViewHolder holder, Booking booking, int kind) {
    this.holder = holder;
    this.booking = booking;
    this.kind = kind;
  }

  @Override
  public void onClick(View v) {
    // kind is stored but not read here, so a kind 0 tap and a kind 1 tap reach the same
    // onBookingClick call with the same booking.
    holder.listener.onBookingClick(booking);
  }
}
