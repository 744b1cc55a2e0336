// Stand-in for DiskLruCache's Entry: the key of an entry, its value's file and length, whether it
// has a value yet, and the edit in progress.
package disklru;

import java.io.File;

import cacheedit.CacheEditor;

public final class CacheEntry {
    public final String key;
    private final File directory;
    long length;
    boolean readable;
    CacheEditor currentEditor;

    CacheEntry(File directory, String key) {
        this.directory = directory;
        this.key = key;
    }

    File cleanFile() {
        return new File(directory, key + ".0");
    }

    public File dirtyFile() {
        return new File(directory, key + ".0.tmp");
    }
}
