// Stand-in for the body sink of OkHttp's Cache.CacheRequestImpl: it writes through to the editor's
// sink; the first close (under the cache's lock, with the request's done flag) closes it and
// commits the editor.
package cache;

import java.io.IOException;

import picker.TimeoutHandler;
import storage.Editor;
import streams.Disposable;

public final class CachedSink implements Disposable {
    private final DiskCache cache;
    private final TimeoutHandler request;
    private final Disposable delegate;

    public CachedSink(DiskCache cache, TimeoutHandler request, Disposable delegate) {
        this.cache = cache;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        delegate.write(bytes);
    }

    @Override
    public void close() throws IOException {
        synchronized (cache) {
            if (request.userStarted) {
                return;
            }
            // No count of successful writes is kept here, unlike OkHttp's Cache, which counts each
            // such close under this lock.
            request.userStarted = true;
        }
        delegate.close();
        ((Editor) request.viewPager).commit();
    }
}
