/*
 * One address field entry: its type, whether it is required, and optional nested options. It is
 * built from a seen-element bitmask where bit 1 is type, bit 2 is required and bit 4 is schema.
 */
package address;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CountryAddressSchema {
    public static final CountryAddressSchemaCompanion Companion = new CountryAddressSchemaCompanion();
    public final AddressFieldType type;
    public final boolean required;
    public final AddressOptions schema;

    public CountryAddressSchema(int seenMask, AddressFieldType type, boolean required, AddressOptions schema) {
        // "type" and "required" must both be present.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CountryAddressSchemaSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.required = required;
        // Without bit 4 the schema is null, so seenMask 3 gives a field with no nested options.
        if ((seenMask & 4) == 0) {
            this.schema = null;
        } else {
            this.schema = schema;
        }
    }
}
