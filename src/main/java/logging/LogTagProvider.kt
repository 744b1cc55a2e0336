/*
 * A single method returning the tag a screen logs under.
 */
package logging

/** A screen naming itself in the app's logs. */
interface LogTagProvider {
    fun getLogTag(): String
}
