// Stand-in name for the boxing of kotlin.Result that the renamed coroutine code calls: Java can't
// reach Result's private constructor, so this boxes a value through Result.success, which keeps a
// failure value as the failed result it already is.
package Db

object i_2 {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
