/*
 * A single-value enum that also serves as a no-argument callback whose body does nothing.
 */
package app.home

/**
 * Who asked for the device's location; as the request's answer when no location is known, it keeps
 * the screen as it is (the last location is already cleared).
 */
enum class LocationRequests : () -> Unit {
    HOME;

    override fun invoke() {}
}
