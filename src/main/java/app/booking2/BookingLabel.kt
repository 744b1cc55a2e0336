package app.booking2

/** A label with its value, such as a line of a total. */
class BookingLabel(
    @JvmField val label: String?,
    @JvmField val value: Int,
)
