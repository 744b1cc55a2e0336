/*
 * Reads the WebView from the shared state when it runs and attaches it to the navigator, then
 * returns Unit without suspending. If the state is still empty, this run attaches nothing.
 */
package webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The effect a_2.m launches for its WebView: the navigator's events go to that view. */
public final class NavigatorEffect implements Function2<Object, Object, Object> {
    private final Navigator navigator;
    private final MutableState webViewState;

    public NavigatorEffect(Navigator navigator, MutableState webViewState, Continuation completion) {
        this.navigator = navigator;
        this.webViewState = webViewState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WebView webView = (WebView) webViewState.getValue();
        if (webView != null) {
            navigator.attach(webView);
        }
        return Unit.INSTANCE;
    }
}
