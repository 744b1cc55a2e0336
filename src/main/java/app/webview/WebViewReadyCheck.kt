/*
 * If a WebView is present, builds a snapshot flow from the factory and passes its values to a
 * ScrollFlow tied to the same WebView state.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.core.SnapshotSource
import app.scroll.ScrollFlow
import kotlinx.coroutines.CoroutineScope

class WebViewReadyCheck(
    private val webViewState: State<WebView?>,
    private val factory: ViewFactory
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        val web = webViewState.value
        // A null WebView ends the job at once, and no flow is started.
        web ?: return

        // snapshotFlow emits again only when the snapshot state it reads changes, and collect runs
        // until the coroutine is cancelled.
        snapshotFlow(SnapshotSource(29, factory)).collect(
            ScrollFlow(webViewState, 1)
        )

    }

}
