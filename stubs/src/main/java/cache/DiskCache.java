// Stand-in for OkHttp's DiskLruCache, as far as its entries' files: each entry has a clean file per
// value and a dirty one while it is being written. The cache is also the lock its writers take.
package cache;

import java.io.File;

public final class DiskCache {
    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    public File cleanFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public File dirtyFile(String key, int index) {
        return new File(directory, key + "." + index + ".tmp");
    }
}
