package app.booking;

import app.model.Booking;

/**
 * Receives a tapped booking from a list row so the hosting screen can decide where to navigate.
 */
public interface BookingSelectionListener {
  void onBookingClick(Booking booking);

  /** A tap on a booking's route map: the booking is opened as from its row. */
  default void onRouteClicked(Booking booking) {
    onBookingClick(booking);
  }
}
