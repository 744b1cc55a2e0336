/*
 * Deserialized address options: an optional flag, a list of fields and a rule. The constructor
 * takes the decoder's seen-element bitmask and fills in defaults for the elements that were
 * absent.
 */
package address;

import java.util.ArrayList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddressOptions {
    public static final AddressOptionsCompanion Companion = new AddressOptionsCompanion();
    public final boolean optional;
    public final ArrayList fields;
    public final AddressRule rule;

    public AddressOptions(int seenMask, boolean optional, ArrayList fields, AddressRule rule) {
        // Only the third element is required.
        if (4 != (seenMask & 4)) {
            // The call always throws a missing-field exception, so the throw after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, AddressOptionsSerializer.descriptor);
            throw null;
        }
        // Bit 1 marks optional and bit 2 marks fields. For example, seenMask 4 yields false, a new
        // empty list and the given rule.
        this.optional = (seenMask & 1) == 0 ? false : optional;
        if ((seenMask & 2) == 0) {
            this.fields = new ArrayList<>();
        } else {
            this.fields = fields;
        }
        this.rule = rule;
    }
}
