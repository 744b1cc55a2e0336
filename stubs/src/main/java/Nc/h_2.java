// Stand-in for Okio's BufferedSink (minified Nc.h): its buffer (a), emitCompleteSegments (z) and close.
package Nc;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;

public interface h_2 extends Closeable {
    Buffer a();

    h_2 z() throws IOException;
}
