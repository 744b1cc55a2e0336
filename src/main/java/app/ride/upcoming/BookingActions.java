/*
 * Declares callbacks with the names that the click listeners in this package call on the holder's
 * listener. Each callback gets the booking, proposal, node, place or text tied to the clicked
 * view, and a few take no argument.
 */
package app.ride.upcoming;

import app.model.Booking;
import app.model.Node;
import app.model.Place;
import app.model.Trip2;

public interface BookingActions {
  void onCloseRequested();
  void onRefreshRequested();
  void onSettingsClicked();
  void onHelpClicked();
  void onCancelBooking(Booking booking);
  void onBookingDetails(Booking booking);
  void onBookingMessage(Booking booking, String message);
  void onEmailAction(Node node, String email);
  void onPhoneAction(Node node, String phone);
  void onContactNoteChanged(Node point, String note);
  void onInvoiceRequested(Place place);
  void onAddressSelected(Place place);
  void onProposalAccepted(Trip2 proposal);
  void onNoteSaved(String title, String note);
  void onRetry();
  void onReload();
}
