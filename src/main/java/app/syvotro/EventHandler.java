package app.syvotro;

import events.MetadataEntry;

/**
 * Receives metadata entries one by one.
 */
public interface EventHandler {
    void handle(MetadataEntry event);
}
