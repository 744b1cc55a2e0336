// Stand-in for kotlinx.coroutines' handleCoroutineException under the name the channel code calls:
// hands the exception to the context's handler, or the thread's.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

object JsonModel {
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun dispatch(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
