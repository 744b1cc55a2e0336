// Stand-in for OkHttp's RequestBody and its create(MediaType, String): a request body's media type
// and UTF-8 bytes.
package layout;

import java.nio.charset.StandardCharsets;

public final class BodyFactory {
    public final String mediaType;
    public final byte[] bytes;

    private BodyFactory(String mediaType, byte[] bytes) {
        this.mediaType = mediaType;
        this.bytes = bytes;
    }

    public static BodyFactory create(String mediaType, String content) {
        // Always encodes UTF-8 and keeps mediaType as given, unlike OkHttp, which uses a charset
        // named in the media type and appends charset=utf-8 when none is named.
        return new BodyFactory(mediaType, content.getBytes(StandardCharsets.UTF_8));
    }
}
