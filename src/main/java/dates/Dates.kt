package dates

import app.util.ViewBinder
import java.util.Date

/** This server date-time as a date, or the current time when it is not one. */
fun String.toDate(): Date = ViewBinder.parseDate(this)
