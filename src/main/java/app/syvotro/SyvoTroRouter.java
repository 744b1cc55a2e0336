/*
 * Sends each incoming entry to one of two handler objects built in the constructor, one wrapping
 * j(11) and the other a DebugMetaExtractor. The value read through the second handler's stored
 * extractor decides which handler receives the entry.
 */
package app.syvotro;

import I8.h_2;

import extractors.DebugMetaExtractor;

import io.sentry.hints.j;

public final class SyvoTroRouter implements EventHandler {
    public final io.sentry.internal.syvotro.c_2 defaultHandler;
    public final io.sentry.internal.syvotro.c_2 routingHandler;

    public SyvoTroRouter() {
        this.defaultHandler = new io.sentry.internal.syvotro.c_2(new j(11));
        this.routingHandler = new io.sentry.internal.syvotro.c_2(new DebugMetaExtractor());
    }

    // Entries whose extracted value is "001" go to the default handler, all others to the routing handler.
    @Override
    public final void handle(h_2 metadataEntry) {
        io.sentry.internal.syvotro.c_2 routing = this.routingHandler;
        // Reads the routing handler's second field as a ValueExtractor and casts its result to
        // String. A null result throws NullPointerException at equals, and a non-String result
        // fails the cast before any handler runs.
        if (((String) ((ValueExtractor) routing.second).extract(metadataEntry)).equals("001")) {
            this.defaultHandler.handle(metadataEntry);
        } else {
            routing.handle(metadataEntry);
        }
    }
}
