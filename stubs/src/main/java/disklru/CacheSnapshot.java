// Stand-in for DiskLruCache's Snapshot: an entry's value as it was when read, to be closed.
package disklru;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class CacheSnapshot implements Closeable {
    private final InputStream in;

    CacheSnapshot(InputStream in) {
        this.in = in;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
