package httpclient;

/** An HTTP response's status line. */
public final class HttpResponse {
    public final int code;
    public final String message;

    public HttpResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
