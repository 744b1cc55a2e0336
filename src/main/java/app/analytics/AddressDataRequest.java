/*
 * Pairs the fixed name mc_address_show from a() with a map built from the country code given at
 * construction.
 */
package app.analytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import I5.f_2;

import java.util.Map;

public final class AddressDataRequest extends f_2 {
    public final String countryCode;

    public AddressDataRequest(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public final Map H() {
        // Passes a one-pair map, address_country_code to the stored code, to m3.c_2.y with the key
        // address_data_blob.
        return m3.c_2.y("address_data_blob", MapsKt.mapOf(new Pair("address_country_code", this.countryCode)));
    }

    @Override
    public final String a() {
        return "mc_address_show";
    }
}
