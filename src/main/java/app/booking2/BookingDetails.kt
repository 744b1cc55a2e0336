package app.booking2

/**
 * Details shown on a booking's pay button: its name, the button type (as IterableUtils numbers
 * it) and an extra text.
 */
class BookingDetails(
    @JvmField val name: String?,
    @JvmField val buttonType: Int,
    @JvmField val extra: String?,
)
