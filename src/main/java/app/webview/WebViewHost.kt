/*
 * Holds the web view's event stream and its loading and visibility flags, and attaches a WebView
 * by collecting events on the main thread.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewHost(
    coroutineScope: CoroutineScope
) {

    /**
     * Created with default settings, so it has no replay or buffer: events emitted before
     * attachWebView starts collecting are dropped.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Switches to the main dispatcher because WebView calls must run there; it suspends until
     * cancelled.
     */
    suspend fun attachWebView(webView: WebView): Nothing {
        withContext(
            Dispatchers.Main,
            WebViewLoader(this, webView)
        )
    }

}
