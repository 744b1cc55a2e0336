package app.analytics

import java.util.Date

/** An auth session finished loading, at [date]. */
data class SessionLoadedEvent(@JvmField val date: Date)
