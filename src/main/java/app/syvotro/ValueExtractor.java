package app.syvotro;

import events.MetadataEntry;

/**
 * Pulls one value out of a metadata entry.
 */
public interface ValueExtractor {
    Object extract(MetadataEntry doc);
}
