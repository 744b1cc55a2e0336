// Stand-in for Okio's ByteString: an immutable run of bytes.
package buffers;

public final class JsonValue {
    private final byte[] bytes;

    public JsonValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
