// Stand-in for OkHttp's DiskLruCache.Editor: a value's sink writes its dirty file; commit makes the
// written values the entry's, abort drops them.
package storage;

import cache.DiskCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import streams.Disposable;

public final class Editor {
    public final DiskCache cache;
    public final String key;
    public final int valueCount;

    public Editor(DiskCache cache, String key, int valueCount) {
        this.cache = cache;
        this.key = key;
        this.valueCount = valueCount;
    }

    public Disposable newSink(int index) {
        File file = cache.dirtyFile(key, index);
        return new Disposable() {
            private OutputStream out;

            @Override
            public void write(byte[] bytes) throws IOException {
                if (out == null) {
                    out = new FileOutputStream(file);
                }
                out.write(bytes);
            }

            @Override
            public void close() throws IOException {
                if (out != null) {
                    out.close();
                }
            }
        };
    }

    /**
     * Only renames dirty files here; OkHttp's commit also writes the journal and throws if the
     * editor was already committed or aborted.
     */
    public void commit() {
        for (int i = 0; i < valueCount; i++) {
            File dirty = cache.dirtyFile(key, i);
            if (dirty.exists()) {
                dirty.renameTo(cache.cleanFile(key, i));
            }
        }
    }

    public void abort() throws IOException {
        for (int i = 0; i < valueCount; i++) {
            cache.dirtyFile(key, i).delete();
        }
    }
}
