// Stand-in for OkHttp's ResponseBody: the bytes of a response's body, read as UTF-8 text or
// through a source, with their length.
package httpclient;

import java.nio.charset.StandardCharsets;

import streams.RealSource;

public final class HttpBody {
    private final byte[] bytes;

    public HttpBody(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Repeatable here; an OkHttp body can be consumed only once.
     */
    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public long contentLength() {
        return bytes.length;
    }

    public RealSource source() {
        return new RealSource(bytes);
    }
}
