// Stand-in for Accompanist's AccompanistWebViewClient: reports page loads to the state and the
// back history to the navigator.
package webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageClient extends WebViewClient {
    public PageState state;
    public Navigator navigator;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The previous page's title stays set, while Accompanist's client clears it when a page
        // starts.
        state.isLoading = true;
        state.lastLoadedUrl = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        state.isLoading = false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        navigator.canGoBack.setValue(view.canGoBack());
    }
}
