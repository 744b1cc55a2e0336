package source;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import util.TimeoutUtil;

import picker.TimeoutHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Source that copies every chunk it reads into a buffered sink; a failed read or an early close aborts the handler.
 */
public final class TimeoutSource implements Source {
    public final BufferedSource source;
    public final TimeoutHandler timeoutHandler;
    public final Nc.h_2 buffer;
    public boolean closed;

    /**
     * The buffer is stored in a field of type Nc.h_2 while the parameter is Nc.r.
     */
    public TimeoutSource(BufferedSource source, TimeoutHandler timeoutExpired, Nc.r buffer) {
        this.source = source;
        timeoutHandler = timeoutExpired;
        this.buffer = buffer;
    }

    /**
     * Reads up to byteCount bytes into sink and copies them into the buffered sink. Returns the number of bytes read, or -1 if source is exhausted.
     */
    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        runtime.TypeChecks.f(sink, "sink");
        long bytesRead;
        try {
            // Each read asks for at most byteCount bytes.
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            // The closed flag makes abort run at most once, even across repeated failures or a
            // later close.
            if (!this.closed) {
                this.closed = true;
                this.timeoutHandler.close();
            }
            throw e;
        }

        if (bytesRead == -1L) {
            if (!closed) {
                closed = true;
                // On end of input the copy sink is closed instead of aborted, marking a complete
                // read.
                buffer.close();
            }
            return -1L;
        }

        // The bytes just read sit at the tail of sink, so the copy starts at size minus bytesRead.
        // Example: sink of 10000 bytes after reading 8192 copies from offset 1808.
        sink.copyTo(buffer.a(), sink.size() - bytesRead, bytesRead);
        // Pushes the copied bytes out of the buffered sink after every chunk.
        buffer.z();
        return bytesRead;
    }

    /**
     * Closes the underlying source, aborting the handler first if it is still open and the discard fails.
     */
    @Override
    public final void close() throws IOException {
        // When closed before end of input, tries to discard the rest; abort happens only if that
        // discard fails.
        if (!this.closed && !TimeoutUtil.discard(this, TimeUnit.MILLISECONDS)) {
            closed = true;
            timeoutHandler.close();
        }
        // The underlying source is closed in every case, even after abort or a finished read.
        source.close();
    }

    /**
     * The timeout for this source.
     */
    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

}
