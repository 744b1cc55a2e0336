package app.propositions.ui;

import app.model.Ride;
import app.model.Trip2;

import app.proposals.Dated;

/**
 * Callbacks for taps on fixed-line trips, placeholder rides and propositions in general.
 */
public interface PropositionListener {
    void onFixedLineClicked(Trip2 trip);

    void onPlaceholderClicked(Ride ride);

    void onPropositionClicked(Dated date);

    /** A proposition's book button: the ride is booked as the screen books it (onPlaceholderClicked). */
    default void onPropositionSelected(Ride ride) {
        onPlaceholderClicked(ride);
    }
}
