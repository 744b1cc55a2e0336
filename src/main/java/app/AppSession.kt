/*
 * A fresh Session is built every time current is read, so the limit always reflects the territory
 * that is current at that moment rather than a cached one.
 */
package app

import app.territory.TerritoryManager

/**
 * The running session's settings as the booking limit dialog reads them: its rules, whose limit
 * is the most seats one booking may take in the current territory.
 */
object AppSession {
    val current: Session get() = Session(Settings(Rules(TerritoryManager.currentTerritory.booking.maxSeatsInBus)))

    class Session(val settings: Settings)

    class Settings(val rules: Rules)

    class Rules(val limit: Int)
}
