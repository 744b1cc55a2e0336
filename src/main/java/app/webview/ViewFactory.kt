/*
 * Holds a web view's content as Compose state that starts at null, so readers recompose whenever
 * it is set.
 */
package app.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What a web view shows: its content (a URL), which a [WebViewReadyCheck] loads into the view each
 * time it changes.
 */
class ViewFactory {
    val content: MutableState<String?> = mutableStateOf(null)
}
