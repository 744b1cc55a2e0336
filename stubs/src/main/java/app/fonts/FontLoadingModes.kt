// Stand-in for Compose's FontLoadingStrategy companion helpers: two strategies equal (isEqualInt) and
// a strategy's name (describe): 0 Blocking, 1 OptionalLocal, 2 Async.
package app.fonts

object FontLoadingModes {
    @JvmStatic
    fun isEqualInt(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun describe(strategy: Int): String = when (strategy) {
        0 -> "Blocking"
        1 -> "OptionalLocal"
        2 -> "Async"
        else -> "Invalid(value=$strategy)"
    }
}
