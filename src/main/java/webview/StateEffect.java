/*
 * Reads the WebView from the shared state when it runs and returns Unit without suspending. With
 * no view stored yet, nothing loads.
 */
package webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The effect a_2.m launches for its state: the WebView loads the state's URL unless it shows it. */
public final class StateEffect implements Function2<Object, Object, Object> {
    private final MutableState webViewState;
    private final PageState state;

    public StateEffect(MutableState webViewState, PageState state, Continuation completion) {
        this.webViewState = webViewState;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WebView webView = (WebView) webViewState.getValue();
        // Comparing with getUrl() keeps the page from reloading each time the effect runs with an
        // unchanged URL.
        if (webView != null && state.url != null && !state.url.equals(webView.getUrl())) {
            webView.loadUrl(state.url);
        }
        return Unit.INSTANCE;
    }
}
