/*
 * Forwards every event from the host's shared flow to a PageLoad handler bound to one WebView.
 */
package app.webview

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

class WebViewLoader(
    private val host: WebViewHost,
    private val view: WebView
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {

        // Collecting a shared flow never completes normally.
        host.events.collect(
            PageLoad(view)
        )

    }

}
