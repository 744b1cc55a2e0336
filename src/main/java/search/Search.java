package search;

import app.territory.TerritoryManager;

import java.util.ArrayList;
import java.util.List;

import options.SearchOptions;

/**
 * A search a deep link asks for: from where to where, when (now or at its dates, as a departure or
 * an arrival time) and for how many passengers.
 */
public final class Search {
    public List dates = new ArrayList();
    public DateMode dateMode = DateMode.NOW;
    public TimeReference timeReference = TimeReference.DEPARTURE;
    public SearchPoint departure;
    public SearchPoint destination;
    public SearchOptions options;

    /**
     * Sets how many passengers travel when the current territory takes that many (at least one, and
     * no more than a vehicle's seats when it says), then tells onUpdated; otherwise tells onError
     * why.
     */
    public final void updatePassengerCount(int count, PassengerUpdateCallback onUpdated, PassengerErrorCallback onError) {
        int seats = TerritoryManager.currentTerritory.booking.maxSeatsInBus;
        if (count < 1 || (seats > 0 && count > seats)) {
            onError.invoke("Unsupported number of passengers: " + count);
            return;
        }
        if (options == null) {
            options = new SearchOptions();
        }
        options.passengerCount = count;
        onUpdated.invoke();
    }
}
