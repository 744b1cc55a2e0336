/*
 * SyvoTroRouter files h_2 entries into one of two maps. In this test the entry with id 001 goes to
 * defaultHandler, keyed by its country code, while FR goes to routingHandler, keyed by its id. A
 * repeated key keeps the latest entry.
 */
package app.syvotro;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import I8.h_2;

public class SyvoTroRouterTest {
    /**
     * Sets only the two fields these assertions depend on.
     */
    private static h_2 entry(String region, int countryCode) {
        h_2 entry = new h_2();
        entry.id = region;
        entry.countryCode = countryCode;
        return entry;
    }

    @Test
    public void nonGeographicEntriesGoByCountryCodeAndOthersByRegion() {
        SyvoTroRouter router = new SyvoTroRouter();
        h_2 france = entry("FR", 33);
        h_2 freephone = entry("001", 800);
        h_2 franceAgain = entry("FR", 33);

        router.handle(france);
        router.handle(freephone);
        router.handle(franceAgain);

        assertEquals(Map.of(800, freephone), router.defaultHandler.first);
        // A later entry of the same region replaces the earlier one.
        assertEquals(Map.of("FR", franceAgain), router.routingHandler.first);
    }
}
