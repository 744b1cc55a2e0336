/*
 * Encodes values one at a time: primitives, enum entries, strings and null, plus nested structures
 * and collections through a CompositeEncoder. encodeValue hands a value to its
 * SerializationStrategy, and the encodeNullable helper uses that together with encodeNull.
 */
package app.payment4;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;

public interface ValueEncoder {
    SerializersModule getParser();

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeValue(SerializationStrategy serializer, Object value);

    CompositeEncoder beginCollection(SerialDescriptor descriptor, int size);

    void encodeNull();

    void encodeDouble(double value);

    void encodeShort(short value);

    /**
     * Returns an encoder for the inline value described by the descriptor.
     */
    ValueEncoder encodeInline(SerialDescriptor descriptor);

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeEnum(SerialDescriptor descriptor, int index);

    void encodeInt(int value);

    void encodeFloat(float value);

    void encodeLong(long value);

    void encodeChar(char value);

    void encodeString(String value);
}
