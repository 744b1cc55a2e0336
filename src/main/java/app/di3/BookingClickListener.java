package app.di3;

/**
 * The kind of user the session serves (ServiceLocator.userType, set at start-up and handed to the
 * session manager, which only holds it). The app has customers only.
 */
public final class BookingClickListener {
}
