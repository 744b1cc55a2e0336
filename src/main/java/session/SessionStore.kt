/*
 * A process-wide singleton; @JvmStatic lets Java read and set config as a static.
 */
package session

/** The configuration the app was customized with, once one is set; none by default. */
object SessionStore {
    @JvmStatic
    var config: Any? = null
}
