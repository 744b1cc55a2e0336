/*
 * Builds small strings and maps for callers that need them as static helpers.
 */
package app.model

/**
 * pad adds no padding itself: the prefix is always prepended, so 12 with "0" gives "012".
 */
object MapFactory {
    /** [value] after [prefix], such as "03" for 3 and "0". */
    @JvmStatic
    fun pad(value: Int, prefix: String): String = prefix + value

    /** A map holding [value] under [key] alone. */
    @JvmStatic
    fun mapOf(key: String, value: String): Map<String, String> = kotlin.collections.mapOf(key to value)
}

/** A builder holding this text followed by [separator]. */
fun String.joinWith(separator: String): StringBuilder = StringBuilder(this).append(separator)
