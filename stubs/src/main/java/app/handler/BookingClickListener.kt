// Stand-in for kotlinx-coroutines-android's HandlerContext: a coroutine dispatcher that runs its
// blocks on an Android Handler's looper.
package app.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class BookingClickListener(@JvmField val handler: Handler) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // HandlerContext instead cancels the job and uses Dispatchers.IO.
        if (!handler.post(block)) {
            throw IllegalStateException("The handler's looper has quit; $block can't run")
        }
    }
}
