// Stand-in for Okio's RealBufferedSink (minified Nc.r): the buffered sink okio.Okio.buffer makes over a sink.
package Nc;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class r implements h_2 {
    private final BufferedSink sink;

    public r(Sink sink) {
        this.sink = Okio.buffer(sink);
    }

    @Override
    public Buffer a() {
        return sink.getBuffer();
    }

    @Override
    public h_2 z() throws IOException {
        sink.emitCompleteSegments();
        return this;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
