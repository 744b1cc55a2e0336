package app.booking;

import app.model.Booking;

/**
 * Receives a tapped booking from a list row so the hosting screen can decide where to navigate.
 */
public interface BookingSelectionListener {
  void onBookingClick(Booking booking);
}
