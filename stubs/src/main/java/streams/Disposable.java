// Stand-in for Okio's Sink: bytes written to it go on to where it leads; closing it ends the write.
package streams;

import java.io.Closeable;
import java.io.IOException;

public interface Disposable extends Closeable {
    void write(byte[] bytes) throws IOException;
}
