// Stand-in for Okio's RealBufferedSource, as a response body hands it out: the body's bytes,
// read once in full and then closed.
package streams;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class RealSource implements Closeable {
    private final InputStream in;

    public RealSource(byte[] bytes) {
        this.in = new ByteArrayInputStream(bytes);
    }

    public byte[] readBytes() throws IOException {
        return in.readAllBytes();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
