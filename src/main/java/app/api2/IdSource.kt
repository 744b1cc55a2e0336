/*
 * A one-method interface; implementations return the id as a String.
 */
package app.api2

/** Gives the id a place found from the user's location is named with. */
interface IdSource {
    fun id(): String
}
