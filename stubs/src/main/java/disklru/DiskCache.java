// Stand-in for Jake Wharton's DiskLruCache, one value per entry: entries are files in a directory,
// written through an editor (to a dirty file made clean when the edit completes), read as
// snapshots, recorded in a journal, and removed least recently used first beyond the size limit.
package disklru;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;

import cacheedit.CacheEditor;

public final class DiskCache {
    private final File directory;
    private final long maxSize;
    private long size;
    private final LinkedHashMap<String, CacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /** Appends to the journal; null once the cache is closed. */
    public Writer journalWriter;

    private DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /** Opens the cache in directory, made if missing, with the entries already written there. */
    public static DiskCache open(File directory, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        directory.mkdirs();
        if (!directory.isDirectory()) {
            throw new IOException("Cannot create cache directory " + directory);
        }
        DiskCache cache = new DiskCache(directory, maxSize);
        // Entries come from the .0 files found in the directory, and the journal is never read
        // back, unlike DiskLruCache, which rebuilds its entries from the journal.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".0")) {
                    CacheEntry entry = new CacheEntry(directory, name.substring(0, name.length() - 2));
                    entry.readable = true;
                    entry.length = file.length();
                    cache.size += entry.length;
                    cache.lruEntries.put(entry.key, entry);
                }
            }
        }
        // The journal only grows here, while DiskLruCache rewrites it once redundant operations
        // pile up.
        cache.journalWriter = new BufferedWriter(new FileWriter(new File(directory, "journal"), true));
        return cache;
    }

    /** A snapshot of the entry's value, or null when there is no readable entry for key. */
    public synchronized CacheSnapshot get(String key) throws IOException {
        checkNotClosed();
        // Keys are not checked here, unlike DiskLruCache, which validates every key.
        CacheEntry entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        journalWriter.append("READ ").append(key).append('\n');
        // A clean file deleted from outside makes FileInputStream throw here, where DiskLruCache
        // returns null.
        return new CacheSnapshot(new FileInputStream(entry.cleanFile()));
    }

    /** An editor of the entry for key, or null when another edit of it is in progress. */
    public synchronized CacheEditor edit(String key) throws IOException {
        checkNotClosed();
        CacheEntry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new CacheEntry(directory, key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        CacheEditor editor = new CacheEditor(this, entry);
        entry.currentEditor = editor;
        journalWriter.write("DIRTY " + key + '\n');
        journalWriter.flush();
        return editor;
    }

    /** Ends an edit: a successful one makes its file the entry's value, a failed one drops it. */
    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            File dirty = entry.dirtyFile();
            if (success && dirty.exists()) {
                File clean = entry.cleanFile();
                clean.delete();
                dirty.renameTo(clean);
                cache.size += clean.length() - entry.length;
                entry.length = clean.length();
                entry.readable = true;
            } else {
                dirty.delete();
            }
            entry.currentEditor = null;
            if (entry.readable) {
                cache.journalWriter.write("CLEAN " + entry.key + ' ' + entry.length + '\n');
            } else {
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.write("REMOVE " + entry.key + '\n');
            }
            cache.journalWriter.flush();
            if (cache.size > cache.maxSize) {
                // Trimming runs here on the caller's thread, unlike DiskLruCache, which hands it
                // to a background executor.
                cache.trimToSize();
            }
        }
    }

    /** Drops the entry for key; false when there is none or it is being edited. */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        CacheEntry entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        File clean = entry.cleanFile();
        if (clean.exists() && !clean.delete()) {
            throw new IOException("failed to delete " + clean);
        }
        size -= entry.length;
        lruEntries.remove(key);
        journalWriter.append("REMOVE ").append(key).append('\n');
        return true;
    }

    /** Removes the least recently used entries until the cache is within its size limit. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize) {
            String eldest = lruEntries.keySet().iterator().next();
            if (!remove(eldest)) {
                return;
            }
        }
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }
}
