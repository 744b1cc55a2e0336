// Stand-in for kotlinx-coroutines-android's main dispatcher factory, under the class name that
// kotlinx-coroutines looks up on Android: Dispatchers.Main runs blocks on the main Looper through a
// Handler, and Dispatchers.Main.immediate runs them at once when already on the main thread.
package kotlinx.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
class AndroidDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    /**
     * Posts through a plain main-Looper Handler, unlike kotlinx-coroutines-android, which builds
     * an asynchronous Handler so its messages are not held back by sync barriers.
     */
    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        HandlerContext(Handler(Looper.getMainLooper()), false)

    override fun hintOnError(): String = "the main Looper is missing: run under Robolectric"
}

/** A dispatcher posting to [handler]; when [invokeImmediately], it runs at once on the handler's thread. */
class HandlerContext(private val handler: Handler, private val invokeImmediately: Boolean) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher by lazy {
        if (invokeImmediately) this else HandlerContext(handler, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            context.cancel(java.util.concurrent.CancellationException("The main Looper is quitting"))
        }
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate" else "Main"
}
