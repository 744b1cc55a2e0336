// Stand-in for OkHttp's Request.Builder; the int the code builds it with is the kind of the
// minified class it was shrunk into, and picks nothing here.
package request;

import java.util.LinkedHashMap;
import java.util.Map;

import layout.BodyFactory;

public final class RequestBuilder {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;
    private String method = "GET";
    private BodyFactory body;

    public RequestBuilder(int kind) {
    }

    public RequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder url(String url) {
        // Stored as given, unlike OkHttp, which throws on a malformed URL.
        this.url = url;
        return this;
    }

    public RequestBuilder method(String method, BodyFactory body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request(method, url, new LinkedHashMap<>(headers), body);
    }
}
