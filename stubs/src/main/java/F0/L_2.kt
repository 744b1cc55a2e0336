// Stand-in for Compose's TextInputSession (minified F0.L): b (updateState) tells the input session
// the field's new value, which it keeps.
package F0

class L_2 {
    @JvmField
    var value: Any? = null

    /**
     * Unlike Compose's updateState, this ignores oldValue, never checks that the session is still
     * open and returns nothing.
     */
    fun b(oldValue: Any?, newValue: Any?) {
        value = newValue
    }
}
