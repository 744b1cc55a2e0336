package app.payment4;

import io.sentry.hints.PaymentObjectParser;
import serialization.Serializer;
import descriptors.Descriptor;

/**
 * Sink for serialized values. encodeNull writes an explicit null, which encodeNullable uses for
 * null objects under non-nullable descriptors.
 */
public interface ValueEncoder {
    PaymentObjectParser getParser();

    BookingClickListener beginStructure(Descriptor descriptor);

    void encodeValue(Serializer serializer, Object value);

    BookingClickListener beginCollection(Descriptor descriptor, int size);

    void encodeNull();

    void encodeDouble(double value);

    void encodeShort(short value);

    ValueEncoder encodeInline(Descriptor descriptor);

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeEnum(Descriptor descriptor, int index);

    void encodeInt(int value);

    void encodeFloat(float value);

    void encodeLong(long value);

    void encodeChar(char value);

    void encodeString(String value);
}
