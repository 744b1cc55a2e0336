// Stand-in for Accompanist's WebViewState: the URL to show and what the page reports back.
package webview;

public class PageState {
    public final String url;
    public String lastLoadedUrl;
    public boolean isLoading;
    public String pageTitle;

    public PageState(String url) {
        this.url = url;
    }
}
