// Stand-in for Accompanist's AccompanistWebChromeClient: reports the page title to the state.
package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeClient extends WebChromeClient {
    public PageState state;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        state.pageTitle = title;
    }
}
