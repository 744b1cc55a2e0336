/*
 * Reads a list of h_2 entries from a Java object stream: first an int count, then each entry
 * filled in turn by readExternal. A null stream yields an empty list, while an I/O failure or a
 * count of zero or less ends in IllegalStateException. Once the try is entered, the stream is
 * closed whatever happens, and close failures are only logged.
 */
package app.io.metadata;

import I8.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        if (inputStream == null) return Collections.emptyList();

        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(inputStream);
            List<h_2> entries = new ArrayList<>();
            // A negative count runs the loop zero times, so it ends in the empty-metadata error
            // below.
            int count = objectInputStream.readInt();
            for (int i = 0; i < count; i++) {
                h_2 entry = new h_2();
                entry.readExternal(objectInputStream);
                entries.add(entry);
            }
            if (entries.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return entries;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // Closing the ObjectInputStream also closes the wrapped stream; the else branch covers
            // a failed constructor, when only the raw stream is open.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
