/*
 * Receives a passenger's selection toggle with its new state, or a passenger's removal.
 */
package app.booking.ui;

import app.model.CustomerProfile;

public interface PassengerSelectionListener {
    void onPassengerSelectionChanged(CustomerProfile passenger, boolean selected);

    void onPassengerRemoved(CustomerProfile passenger);
}
