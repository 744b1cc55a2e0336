package urls

/** Building addresses. */
object UrlUtils {
    /** base and path with exactly one slash between them. */
    @JvmStatic
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}
