/*
 * Builds asynchronous Handlers for a given Looper. On API 28 and later, createHandler calls
 * Handler.createAsync through reflection; before that it uses the three-argument constructor with
 * async set to true, and falls back to a plain Handler if that constructor is missing. When the
 * object first loads, it tries to wrap a main-looper handler in a BookingClickListener.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @JvmField
    val defaultMode = 0

    @Volatile
    private var choreographer: Choreographer? = null


    init {
        // Builds the main-looper dispatcher; a failure leaves it null.
        val o = runCatching {
            BookingClickListener(createHandler(Looper.getMainLooper()))
        }
        val d = o.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            // Only NoSuchMethodException leads to the fallback; other reflection failures
            // propagate to the caller.
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                @Suppress("DEPRECATION")
                Handler(looper)
            }
        }
    }
}
