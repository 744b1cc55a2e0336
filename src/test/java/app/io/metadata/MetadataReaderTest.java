/*
 * These tests feed readMetadata streams built the way the test expects its input: an
 * ObjectOutputStream holding an entry count, then each h_2 written with writeExternal. A null
 * stream gives an empty list. A count of zero and unreadable bytes both fail with
 * IllegalStateException, each with its own message. The last test checks that
 * ResourceStreamLoader.d returns null for a path that does not exist.
 */
package app.io.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import I8.h_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

public class MetadataReaderTest {

    private static ByteArrayInputStream metadataFile(h_2... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The count comes first and the entries follow it. Called with no entries, this writes
            // a count of 0, which the reader rejects as "Empty metadata".
            out.writeInt(entries.length);
            for (h_2 entry : entries) {
                entry.writeExternal(out);
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void readsEachEntryOfAMetadataFile() throws IOException {
        h_2 france = new h_2();
        france.id = "FR";
        france.countryCode = 33;
        france.internationalPrefix = "00";
        List entries = MetadataReader.readMetadata(metadataFile(france));
        assertEquals(1, entries.size());
        assertEquals("FR", ((h_2) entries.get(0)).id);
        assertEquals(33, ((h_2) entries.get(0)).countryCode);
    }

    @Test
    public void noFileGivesNoEntriesButAnEmptyOrBadFileFails() throws IOException {
        assertTrue(MetadataReader.readMetadata(null).isEmpty());
        assertFails(metadataFile(), "Empty metadata");
        // Three bytes are shorter than the object stream header, so they cannot be read as one and
        // are reported as a parse failure.
        assertFails(new ByteArrayInputStream(new byte[]{1, 2, 3}), "Unable to parse metadata file");
    }

    private static void assertFails(ByteArrayInputStream stream, String message) {
        try {
            MetadataReader.readMetadata(stream);
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
            return;
        }
        // Control reaches here only if readMetadata returned normally. Any other exception type
        // propagates and fails the test on its own.
        throw new AssertionError("no exception");
    }

    @Test
    public void theLoaderGivesNullForAMissingFile() {
        assertNull(new ResourceStreamLoader().d("/no/such/metadata"));
    }
}
