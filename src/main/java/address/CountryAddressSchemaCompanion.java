/*
 * Returns the CountryAddressSchemaSerializer singleton as this type's serializer.
 */
package address;

import kotlinx.serialization.KSerializer;

public final class CountryAddressSchemaCompanion {
    public final KSerializer serializer() {
        return CountryAddressSchemaSerializer.INSTANCE;
    }
}
