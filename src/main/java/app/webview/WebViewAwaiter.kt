/*
 * Waits for the WebView from the Compose state and hands it to the host, which attaches it for as
 * long as the coroutine runs.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class WebViewAwaiter(
    private val host: WebViewHost,
    private val webViewState: State<WebView?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val host = this@WebViewAwaiter.host

        // The state is read once; if it is still null, the job ends and does not wait for a later
        // value.
        val webView = webViewState.value ?: return

        // Never returns; runs until the coroutine is cancelled.
        host.attachWebView(webView)

    }

}
