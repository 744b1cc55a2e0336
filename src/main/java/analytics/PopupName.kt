/*
 * Each constant carries the exact label that value() gives to analytics calls.
 */
package analytics

/** The names popups are tracked under in the analytics. */
enum class PopupName(private val label: String) {
    CUSTOM_POPUP("Custom popup"),
    NATIVE_POPUP("Native popup");

    fun value() = label
}
