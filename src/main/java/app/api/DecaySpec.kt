/*
 * A single-method interface; DriverProfileCreator calls a once per animation frame.
 */
package app.api

/** The scope a scroll runs in: a moves the content by a delta and gives back what it consumed. */
interface DecaySpec {
    fun a(delta: Float): Float
}
