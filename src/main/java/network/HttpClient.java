/*
 * Immutable: maxRequests is set once in the constructor and read directly as a public field.
 */
package network;

/** The app's shared HTTP client settings: how many requests it runs at once. */
public final class HttpClient {
    public final int maxRequests;

    public HttpClient(int maxRequests) {
        this.maxRequests = maxRequests;
    }
}
