package helpers

import app.api2.PassengerRepository
import app.model.PassengerSelection

/** The age segment picked in the passengers' selection, or null when none is. */
fun PassengerRepository.getSelectedPassengerSelection(): PassengerSelection? = segments.firstOrNull { it.selected }
