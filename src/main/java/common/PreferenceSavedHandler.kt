package common

/**
 * The answer to a notification preference created on the server (kind 22). Nothing in the build
 * creates preferences this way yet, so it only keeps what it was given.
 */
class PreferenceSavedHandler(val activity: Any?, val preference: Any?, val dialog: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
