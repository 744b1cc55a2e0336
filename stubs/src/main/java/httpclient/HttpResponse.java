// Stand-in for OkHttp's Response: the status line and the body of an HTTP response.
package httpclient;

public final class HttpResponse {
    public final int code;
    public final String message;
    public final HttpBody body;

    public HttpResponse(int code, String message, HttpBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
