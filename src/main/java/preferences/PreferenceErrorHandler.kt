package preferences

/**
 * The failure of saving a notification preference (kinds 0 and 1). Nothing in the build saves
 * preferences this way yet, so it only keeps what it was given.
 */
class PreferenceErrorHandler(val switch: Any?, val dialog: Any?, val activity: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
    }
}
