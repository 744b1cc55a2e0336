// Stand-in for OkHttp's Request: what a call sends (method, URL, headers and body).
package request;

import java.util.Map;

import layout.BodyFactory;

public final class Request {
    public final String method;
    public final String url;
    /**
     * Holds one value per name, where OkHttp's Headers can hold repeats.
     */
    public final Map<String, String> headers;
    public final BodyFactory body;

    Request(String method, String url, Map<String, String> headers, BodyFactory body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
