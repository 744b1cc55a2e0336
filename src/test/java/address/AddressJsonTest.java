package address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class AddressJsonTest {

    @Test
    public void addressOptionsReadTheirSchemaAndIgnoreUnknownKeys() {
        AddressOptions options = (AddressOptions) AddressJson.json.decodeFromString(AddressOptionsSerializer.INSTANCE,
                "{\"examples\":[\"75001\"],\"nameType\":\"zip\",\"other\":1}");
        assertEquals(AddressRule.ZIP, options.rule);
        assertEquals(Arrays.asList("75001"), options.fields);
        assertFalse(options.optional);
        String back = AddressJson.json.encodeToString(AddressOptionsSerializer.INSTANCE, options);
        assertEquals("{\"isNumeric\":false,\"examples\":[\"75001\"],\"nameType\":\"zip\"}", back);
        assertEquals(AddressFieldType.POSTAL_CODE,
                AddressJson.json.decodeFromString(AddressFieldType.Companion.serializer(), "\"postalCode\""));
    }

    @Test(expected = MissingFieldException.class)
    public void addressOptionsWithoutANameTypeAreRejected() {
        AddressJson.json.decodeFromString(AddressOptionsSerializer.INSTANCE, "{\"isNumeric\":true}");
    }
}
