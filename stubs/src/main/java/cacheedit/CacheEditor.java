// Stand-in for DiskLruCache's Editor: writes an entry's new value; a failed write is remembered
// (hasErrors) instead of thrown, and abort drops the edit.
package cacheedit;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import disklru.CacheEntry;
import disklru.DiskCache;

public final class CacheEditor {
    public final DiskCache cache;
    public final CacheEntry entry;
    public boolean hasErrors;

    public CacheEditor(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * Unlike DiskLruCache's Editor, this stub takes no value index and does not check that it is
     * still the entry's current editor.
     */
    public OutputStream newOutputStream() throws FileNotFoundException {
        return new FilterOutputStream(new FileOutputStream(entry.dirtyFile())) {
            @Override
            public void write(int oneByte) {
                try {
                    out.write(oneByte);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void write(byte[] buffer, int offset, int length) {
                try {
                    out.write(buffer, offset, length);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void close() {
                try {
                    out.close();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }
        };
    }

    public void abort() throws IOException {
        DiskCache.completeEdit(cache, this, false);
    }
}
