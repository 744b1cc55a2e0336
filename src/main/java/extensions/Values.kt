package extensions

/** True when the value is set. */
fun Any?.isNotNull(): Boolean = this != null

/** The items in a new ArrayList, in their order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())
