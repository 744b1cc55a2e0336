// Stand-in for kotlinx.coroutines' callUndeliveredElementCatchingException: runs the handler of an
// undelivered element and gives what it threw, wrapped (added to [previous] when there is one), or
// [previous].
package app.coroutines.internal

object BookingStatus {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ofError(handler: Function1<*, *>?, element: Any?, previous: Throwable?): Throwable? {
        try {
            (handler as ((Any?) -> Any?)?)?.invoke(element)
        } catch (e: Throwable) {
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
            } else {
                // A plain RuntimeException here; kotlinx.coroutines gives an
                // UndeliveredElementException with the same message and cause.
                return RuntimeException("Exception in undelivered element handler for $element", e)
            }
        }
        return previous
    }
}
