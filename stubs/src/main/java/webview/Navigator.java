// Stand-in for Accompanist's WebViewNavigator: whether the page can go back, and navigation of the
// WebView it is attached to.
package webview;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;
import runtime.MutableValue;
import runtime.RuntimeMarker;

public class Navigator {
    public final CoroutineScope scope;
    public final MutableValue canGoBack = new MutableValue(Boolean.FALSE, RuntimeMarker.STRUCTURAL_POLICY);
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
