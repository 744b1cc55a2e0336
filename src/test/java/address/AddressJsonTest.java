/*
 * Checks the kotlinx.serialization setup in AddressJson for address options and per-country
 * address schemas. Decoding skips keys it does not know and rejects objects that lack a required
 * field with MissingFieldException. Encoding writes a fixed key order, which the string
 * comparisons depend on.
 */
package address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class AddressJsonTest {

    @Test
    public void addressOptionsReadTheirSchemaAndIgnoreUnknownKeys() {
        // The unknown key other must not fail the decode, so the AddressJson instance has to
        // ignore unknown keys.
        AddressOptions options = (AddressOptions) AddressJson.json.decodeFromString(AddressOptionsSerializer.INSTANCE,
                "{\"examples\":[\"75001\"],\"nameType\":\"zip\",\"other\":1}");
        assertEquals(AddressRule.ZIP, options.rule);
        assertEquals(Arrays.asList("75001"), options.fields);
        assertFalse(options.optional);
        // Re-encoding writes isNumeric even though the input had no such key and the value is
        // false. It puts isNumeric before examples and nameType, so the expected string holds only
        // in that order.
        String back = AddressJson.json.encodeToString(AddressOptionsSerializer.INSTANCE, options);
        assertEquals("{\"isNumeric\":false,\"examples\":[\"75001\"],\"nameType\":\"zip\"}", back);
        assertEquals(AddressFieldType.POSTAL_CODE,
                AddressJson.json.decodeFromString(AddressFieldType.Companion.serializer(), "\"postalCode\""));
    }

    @Test(expected = MissingFieldException.class)
    public void addressOptionsWithoutANameTypeAreRejected() {
        // isNumeric alone is not enough: nameType has no default, so the decoder throws.
        AddressJson.json.decodeFromString(AddressOptionsSerializer.INSTANCE, "{\"isNumeric\":true}");
    }

    @Test
    public void countrySchemaReadsItsFieldAndOptionalSchema() {
        CountryAddressSchema schema = (CountryAddressSchema) AddressJson.json.decodeFromString(
                CountryAddressSchema.Companion.serializer(),
                "{\"type\":\"postalCode\",\"required\":true,\"schema\":{\"nameType\":\"zip\"}}");
        assertEquals(AddressFieldType.POSTAL_CODE, schema.type);
        assertTrue(schema.required);
        assertEquals(AddressRule.ZIP, schema.schema.rule);

        // type accepts an explicit null and schema may be absent. On encoding, the null type is
        // written back while the absent schema is left out, which reproduces the input string
        // exactly.
        CountryAddressSchema bare = (CountryAddressSchema) AddressJson.json.decodeFromString(
                CountryAddressSchema.Companion.serializer(), "{\"type\":null,\"required\":false}");
        assertNull(bare.type);
        assertNull(bare.schema);
        assertEquals("{\"type\":null,\"required\":false}",
                AddressJson.json.encodeToString(CountryAddressSchema.Companion.serializer(), bare));
    }

    @Test(expected = MissingFieldException.class)
    public void aCountrySchemaWithoutRequiredIsRejected() {
        // required has no default, so an object without it fails even when a valid type is
        // present.
        AddressJson.json.decodeFromString(CountryAddressSchema.Companion.serializer(), "{\"type\":\"postalCode\"}");
    }
}
