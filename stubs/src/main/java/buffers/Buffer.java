// Stand-in for Okio's Buffer: bytes written at the end (UTF-8 for text) and read from the front;
// valueType is its size.
package buffers;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Buffer {
    private byte[] data = new byte[32];
    private int head;
    public long valueType;

    public void writeByte(int b) {
        if (head + valueType == data.length) {
            data = Arrays.copyOfRange(data, head, Math.max(32, data.length * 2) + head);
            head = 0;
        }
        data[(int) (head + valueType)] = (byte) b;
        valueType++;
    }

    public void writeUtf8(String text) {
        writeUtf8Range(text, 0, text.length());
    }

    public void writeUtf8Range(String text, int start, int end) {
        for (byte b : text.substring(start, end).getBytes(StandardCharsets.UTF_8)) {
            writeByte(b);
        }
    }

    public byte readByte() throws EOFException {
        if (valueType == 0) {
            throw new EOFException();
        }
        valueType--;
        return data[head++];
    }

    /** The next count bytes, taken off the buffer. */
    public JsonValue readJsonValue(long count) throws EOFException {
        if (count > valueType) {
            throw new EOFException();
        }
        JsonValue value = new JsonValue(Arrays.copyOfRange(data, head, head + (int) count));
        head += (int) count;
        valueType -= count;
        return value;
    }
}
