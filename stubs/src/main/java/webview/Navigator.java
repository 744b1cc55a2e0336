// Stand-in for Accompanist's WebViewNavigator: whether the page can go back, and navigation of the
// WebView it is attached to.
package webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;

public class Navigator {
    public final CoroutineScope scope;
    public final MutableState canGoBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    private WebView webView;

    public Navigator(CoroutineScope scope) {
        this.scope = scope;
    }

    /** The WebView navigation events go to from now on. */
    public void attach(WebView view) {
        webView = view;
    }

    public void navigateBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }
}
