// Stand-in for OkHttp's Call: one request sent over java.net on the client's threads, whose
// response or failure its callback is given. With the system property backend.redirect set (the
// local server's address, as http://127.0.0.1:PORT), a request for any other host goes there
// instead, with its path and query kept; without it the URL goes as written.
package calls;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.URI;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.time.Duration;
import java.util.Map;

import http.HttpClient;
import httpclient.HttpBody;
import httpclient.HttpCallback;
import httpclient.HttpResponse;
import request.Request;

public final class HttpCall {
    public static final String REDIRECT = "backend.redirect";

    /**
     * The NORMAL policy of java.net.http never follows a redirect from HTTPS to HTTP, which
     * OkHttp's default client does follow.
     */
    private static final java.net.http.HttpClient connections = java.net.http.HttpClient.newBuilder()
            .followRedirects(java.net.http.HttpClient.Redirect.NORMAL).build();

    private final HttpClient client;
    private final Request request;

    public HttpCall() {
        this(null, null, false);
    }

    public HttpCall(HttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.l = client;
    }

    // Added for the exchange code merged into app.ui.dialogs.CalendarController (which nothing
    // makes): the call as OkHttp's Exchange reads it, whether it was canceled (A), its client (l),
    // and messageDone (h), which answers the failure it is given (none is kept here).
    public boolean A;
    public final HttpClient l;

    public IOException h(Object exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }

    /**
     * Unlike OkHttp, this stub does not reject a second enqueue of the same call. An IOException
     * thrown by onResponse is passed to onFailure here, while OkHttp only logs it.
     */
    public void enqueue(HttpCallback callback) {
        client.dispatch(() -> {
            HttpResponse response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            try {
                callback.onResponse(this, response);
            } catch (IOException e) {
                callback.onFailure(this, e);
            }
        });
    }

    private HttpResponse execute() throws IOException {
        java.net.http.HttpRequest.Builder builder = java.net.http.HttpRequest.newBuilder(URI.create(target(request.url)));
        if (client.timeoutMillis > 0) {
            builder.timeout(Duration.ofMillis(client.timeoutMillis));
        }
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.setHeader(header.getKey(), header.getValue());
        }
        if (request.body != null) {
            builder.setHeader("Content-Type", request.body.mediaType);
        }
        builder.method(request.method, request.body == null ? BodyPublishers.noBody() : BodyPublishers.ofByteArray(request.body.bytes));
        try {
            java.net.http.HttpResponse<byte[]> response = connections.send(builder.build(), BodyHandlers.ofByteArray());
            // The reason phrase is always empty in this stub, while OkHttp gives the server's
            // phrase over HTTP/1.1.
            return new HttpResponse(response.statusCode(), "", new HttpBody(response.body()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(e.getMessage());
        }
    }

    /** The URL the request goes to: the local server's, with path and query kept, when redirected. */
    static String target(String url) {
        String local = System.getProperty(REDIRECT);
        if (local == null || local.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        URI server = URI.create(local);
        if (server.getHost().equalsIgnoreCase(uri.getHost()) && server.getPort() == uri.getPort()) {
            return url;
        }
        String rest = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            rest = rest + "?" + uri.getRawQuery();
        }
        return server.getScheme() + "://" + server.getRawAuthority() + rest;
    }
}
