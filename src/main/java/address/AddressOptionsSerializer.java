/*
 * kotlinx.serialization serializer for AddressOptions. A static descriptor lists three elements by
 * index, childSerializers gives the serializer for each index, and deserialize and serialize walk
 * those same indices. deserialize records which elements arrived in a bit mask that it hands to
 * the AddressOptions constructor along with the values.
 */
package address;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AddressOptions with three elements: an optional "isNumeric", optional "examples"
 * and a required "nameType".
 */
public final class AddressOptionsSerializer implements GeneratedSerializer {
    public static final AddressOptionsSerializer INSTANCE = new AddressOptionsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * One list-of-strings serializer shared by childSerializers and both directions, so all of
     * them agree on the format of element 1.
     */
    private static final KSerializer EXAMPLES = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("address.AddressOptions", INSTANCE, 3);
        // The second argument marks an element as optional. isNumeric and examples may be absent
        // from input, while nameType is required.
        serialDescriptor.addElement("isNumeric", true);
        serialDescriptor.addElement("examples", true);
        serialDescriptor.addElement("nameType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0, 1 and 2 as added to the descriptor.
        return new KSerializer[]{BooleanSerializer.INSTANCE, EXAMPLES, AddressRule.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set when element i is decoded. Input with only examples and nameType, for
        // example, gives 2 | 4 = 6.
        int seenMask = 0;
        boolean optional = false;
        Object fields = null;
        Object rule = null;
        // decodeElementIndex returns -1 once no elements are left, and elements may arrive in any
        // order.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            if (index == 0) {
                optional = composite.decodeBooleanElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // Passing the earlier value lets a repeated element be decoded against what was
                // already read.
                fields = composite.decodeSerializableElement(descriptor, 1, EXAMPLES, fields);
                seenMask |= 2;
            } else if (index == 2) {
                rule = composite.decodeSerializableElement(descriptor, 2, AddressRule.Companion.serializer(), rule);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 stops decoding with an error.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // examples is copied into a new ArrayList when present and stays null when absent.
        return new AddressOptions(seenMask, optional, fields == null ? null : new ArrayList((List) fields), (AddressRule) rule);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddressOptions options = (AddressOptions) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(options, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All three elements are written every time, defaults included.
        composite.encodeBooleanElement(descriptor, 0, options.optional);
        composite.encodeSerializableElement(descriptor, 1, EXAMPLES, options.fields);
        composite.encodeSerializableElement(descriptor, 2, AddressRule.Companion.serializer(), options.rule);
        composite.endStructure(descriptor);
    }
}
