/*
 * Collects events for one WebView, loading each String as a URL on the thread that emits it and
 * dropping every other value.
 */
package app.webview

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out each event sent to a [WebViewHost] on its web view: a URL (a String) is loaded.
 * Other events are ignored.
 */
class PageLoad(private val view: WebView) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is String) {
            view.loadUrl(value)
        }
    }
}
