/*
 * Composes the page's WebView through ViewInterop.androidView. All the work happens in the factory
 * lambda, which builds the view, configures it and publishes it to webViewState before returning
 * it.
 */
package webview;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import interop.ViewInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.Composer;
import ui.EmptyModifier;

/**
 * The content of a_2.m's box: makes the WebView (from the factory, or a plain one), lets onCreated
 * set it up, gives it the clients and keeps it in the view state.
 */
public final class PageContent implements Function3<Object, Object, Object, Object> {
    private final Function1 factory;
    private final Function1 onCreated;
    private final ChromeClient chromeClient;
    private final PageClient client;
    private final MutableState webViewState;

    public PageContent(Function1 factory, Function1 onCreated, ChromeClient chromeClient, PageClient client,
            MutableState webViewState) {
        this.factory = factory;
        this.onCreated = onCreated;
        this.chromeClient = chromeClient;
        this.client = client;
        this.webViewState = webViewState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ViewInterop.androidView(context -> {
            // A null factory falls back to a plain WebView on the given context. A factory's
            // result is cast, so the factory must return a WebView.
            WebView webView = factory != null ? (WebView) factory.invoke(context) : new WebView((android.content.Context) context);
            // onCreated runs before the layout params and clients are set, so any clients it
            // installs are replaced by chromeClient and client just after.
            onCreated.invoke(webView);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(client);
            // The view is stored last, so readers of the state only ever see a fully configured
            // view.
            webViewState.setValue(webView);
            return webView;
        }, EmptyModifier.INSTANCE, (Composer) composer);
        return Unit.INSTANCE;
    }
}
