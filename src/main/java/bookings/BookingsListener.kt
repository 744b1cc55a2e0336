package bookings

/** The screen a bookings card belongs to. */
interface BookingsListener
