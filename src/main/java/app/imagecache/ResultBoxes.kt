@file:JvmName("ResultBoxes")

package app.imagecache

/**
 * A suspending call that returns a Result gives it unboxed when it returns at once and boxed when
 * it resumes its caller; these read either form.
 */
@Suppress("UNCHECKED_CAST")
fun asResult(value: Any?): Result<Any?> =
    if (value is Result<*>) value as Result<Any?> else Db.i_2.box(value) as Result<Any?>

/** The failure of a boxed Result, or null when it succeeded. */
fun boxedFailure(value: Any?): Throwable? = asResult(value).exceptionOrNull()

/** The value of a boxed Result that succeeded. */
fun boxedValue(value: Any?): Any? = asResult(value).getOrNull()
