/*
 * A single-method callback, so each implementer decides what showing home means.
 */
package home

/** The screen that a card's back-home button returns to. */
interface HomeScreen {
    fun showHome()
}
