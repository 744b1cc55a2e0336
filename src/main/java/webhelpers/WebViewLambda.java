/*
 * Reads the WebView from the state each time it runs, so it acts on the latest view stored there.
 * Until a view is stored it does nothing.
 */
package webhelpers;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back handler of a_2's WebView: goes back in the WebView, once there is one. */
public final class WebViewLambda implements Function0<Object> {
    private final MutableState webViewState;

    public WebViewLambda(MutableState webViewState, int id) {
        this.webViewState = webViewState;
    }

    @Override
    public Object invoke() {
        WebView webView = (WebView) webViewState.getValue();
        if (webView != null) {
            webView.goBack();
        }
        return Unit.INSTANCE;
    }
}
