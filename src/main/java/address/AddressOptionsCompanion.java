/*
 * Returns the AddressOptionsSerializer singleton as this type's serializer.
 */
package address;

import kotlinx.serialization.KSerializer;

public final class AddressOptionsCompanion {
    public final KSerializer serializer() {
        return AddressOptionsSerializer.INSTANCE;
    }
}
