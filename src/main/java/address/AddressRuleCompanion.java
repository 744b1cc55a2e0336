/*
 * Returns the AddressRule serializer held in that type's lazySerializer.
 */
package address;

import kotlinx.serialization.KSerializer;

public final class AddressRuleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AddressRule.lazySerializer.getValue();
    }
}
