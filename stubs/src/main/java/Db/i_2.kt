// Stand-in name for the boxing of kotlin.Result that the renamed coroutine code calls: Java can't
// reach Result's private constructor, so this boxes a value through Result.success, which keeps a
// failure value as the failed result it already is.
package Db

object i_2 {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    // Added for ui.ellipsis.EllipsisWrapLayout: Result.exceptionOrNull on a value boxed or failed as
    // above (a failure made by kotlin.ResultKt.createFailure gives its exception, any other null).
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
