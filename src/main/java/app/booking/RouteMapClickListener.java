/*
 * Click handler for a route-map row: it keeps the row's holder, the booking and a kind code, and a
 * click passes the booking to the holder's selection listener through onBookingClick.
 */
package app.booking;

import android.view.View;

import app.model.Booking;

public final class RouteMapClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * The listener is read from this holder at click time.
   */
  public final RouteMapViewHolder holder;
  public final Booking booking;

  public RouteMapClickListener(RouteMapViewHolder holder, Booking booking, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.booking = booking;
  }
  @Override
  public void onClick(View v) {
    // Every variant forwards the click to the listener
    switch (kind) {
      case 0:
        holder.listener.onBookingClick(booking);
        return;
      default:
        holder.listener.onBookingClick(booking);
        return;
    }
  }
}
