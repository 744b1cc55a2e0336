/*
 * Flow collector whose behaviour depends on kind. Any kind other than 1 throws
 * IllegalArgumentException on the first emitted value, not at construction.
 */
package app.scroll

import android.webkit.WebView
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a web view's content; [kind] picks what it does with each value. Kind 1: loads each
 * non-null URL into the web view that the state holds at that moment.
 */
class ScrollFlow(private val webViewState: State<WebView?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // The state is read per value, so a web view set later gets later URLs. While it
                // is null, values are dropped.
                val web = webViewState.value ?: return
                // Non-string values, null included, are ignored.
                if (value is String) {
                    web.loadUrl(value)
                }
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
