/*
 * Checks that the address-shown analytics event names itself mc_address_show through a() and nests
 * the given country code under address_data_blob in the map returned by H().
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class AddressAnalyticsTest {

    @Test
    public void theAddressShownEventCarriesTheCountryCode() {
        AddressDataRequest event = new AddressDataRequest("FR");
        assertEquals("mc_address_show", event.a());
        assertEquals(Collections.singletonMap("address_data_blob", Collections.singletonMap("address_country_code", "FR")), event.H());
    }
}
