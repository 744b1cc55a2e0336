package paging

/**
 * A list loaded page by page from its source: the pages loaded so far and the total count the
 * source last reported. reload() drops the loaded pages so the next read starts again from page 0.
 */
class PaginatedList(@JvmField var source: Any?) {
    @JvmField
    var total: Int = 0
    @JvmField
    val items: MutableList<Any?> = mutableListOf()

    fun reload() {
        items.clear()
    }
}
