package app.analytics

import java.util.Date

/** An auth session was launched, at [date]. */
data class SessionStartedEvent(@JvmField val date: Date)
