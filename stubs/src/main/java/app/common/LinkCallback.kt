// Stand-in for a suspend lambda of Stripe Link that does nothing (kind 2, told that a verification
// starts, which the link verification screen does not react to).
package app.common

import kotlin.coroutines.Continuation

class LinkCallback(arity: Int, completion: Continuation<*>?, kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
    }
}
