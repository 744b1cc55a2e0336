// Stand-ins for kotlinx-coroutines' launch (cc.D.v, the name of scopes.Launcher.launch) and
// JobSupport (cc.n0: the job it wraps, cancelled by f, its completion handler added by Y) under
// their minified names; Job (cc.e0) is that JobSupport here.
package cc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

object D_2 {
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: (Any?, Any?) -> Any?, defaults: Int): Job =
        scopes.Launcher.launch(scope, context, start, block, defaults)
}

class n0_2(@JvmField val job: Job) {
    fun f(cause: CancellationException?) = job.cancel(cause)

    /**
     * Unlike JobSupport, this stub ignores both flags and adds the handler as if onCancelling were
     * false and invokeImmediately true.
     */
    fun Y(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Any?) -> Any?) = job.invokeOnCompletion { handler(it) }
}

typealias e0_2 = n0_2
