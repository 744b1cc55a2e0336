/*
 * Reads and writes CountryAddressSchema as a three-element structure: type at index 0, required at
 * index 1 and an optional schema at index 2. deserialize loops over element indices, which the
 * decoder may report in any order. It records each one seen as a bit in a mask and hands that mask
 * to the CountryAddressSchema constructor, which rejects input lacking type or required. serialize
 * always writes the first two elements and writes schema only under the condition noted below. The
 * element indices must agree across the descriptor, childSerializers, deserialize and serialize.
 */
package address;

import app.util.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CountryAddressSchemaSerializer implements GeneratedSerializer {
    public static final CountryAddressSchemaSerializer INSTANCE = new CountryAddressSchemaSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The singleton is passed in as the descriptor's generated serializer. The count 3 must
        // match the elements added below, and only schema is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.uicore.address.CountryAddressSchema", INSTANCE, 3);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("required", false);
        serialDescriptor.addElement("schema", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows element indices 0, 1 and 2, and type and schema are wrapped as nullable.
        return new KSerializer[]{ViewBinder.nullable(AddressFieldType.Companion.serializer()), BooleanSerializer.INSTANCE, ViewBinder.nullable(AddressOptionsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Object type = null;
        boolean reading = true;
        int seenMask = 0;
        boolean required = false;
        Object options = null;
        while (reading) {
            // The value -1 is the decoder's end-of-structure marker, which ends the loop.
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    type = composite.decodeNullableSerializableElement(descriptor2, 0, AddressFieldType.Companion.serializer(), type);
                    seenMask |= 1;
                } else if (index == 1) {
                    required = composite.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index above 2 names an element this descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                    options = composite.decodeNullableSerializableElement(descriptor2, 2, AddressOptionsSerializer.INSTANCE, options);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor2);
        // For example, input with only type and schema gives mask 5, and the constructor throws
        // because bit 2 (required) is missing.
        return new CountryAddressSchema(seenMask, (AddressFieldType) type, required, (AddressOptions) options);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CountryAddressSchema value2 = (CountryAddressSchema) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeNullableSerializableElement(descriptor2, 0, AddressFieldType.Companion.serializer(), value2.type);
        composite.encodeBooleanElement(descriptor2, 1, value2.required);
        // shouldEncodeElementDefault reports whether the format wants default values written. When
        // it is false, a null schema is left out, and on decoding it comes back as null.
        boolean encodeDefault = composite.shouldEncodeElementDefault(descriptor2, 2);
        AddressOptions addressOptions = value2.schema;
        // The optional "schema" element is written only when set or when defaults are encoded.
        if (encodeDefault || addressOptions != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, AddressOptionsSerializer.INSTANCE, addressOptions);
        }
        composite.endStructure(descriptor2);
    }
}
