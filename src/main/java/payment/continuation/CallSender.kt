/*
 * A fun interface, so a lambda taking the call name and its arguments can act as the sender.
 */
package payment.continuation

/** Performs one named call of a call group with its arguments and gives the call's value. */
fun interface CallSender {
    suspend fun send(call: String, args: List<Any?>): Any?
}
