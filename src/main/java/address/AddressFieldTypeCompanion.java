/*
 * Returns the AddressFieldType serializer held in that type's lazySerializer.
 */
package address;

import kotlinx.serialization.KSerializer;

public final class AddressFieldTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AddressFieldType.lazySerializer.getValue();
    }
}
