/*
 * Serializes a type held as two strings without a generated serializer: the caller passes the two
 * field names, a builder from the strings and two getters back. The descriptor fixes element 0 as
 * the optional first field and element 1 as the required second, and deserialize and serialize
 * address the fields by those indices.
 */
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a class made of two strings: the first (a kind tag) may be missing and then reads
 * as "", the second is required.
 */
internal class TwoStringSerializer<T>(
    serialName: String,
    private val firstName: String,
    private val secondName: String,
    private val build: (String, String) -> T,
    private val first: (T) -> String,
    private val second: (T) -> String,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        // Element order here sets the indices 0 and 1 used below; swapping these lines swaps the
        // fields.
        element<String>(firstName, isOptional = true)
        element<String>(secondName)
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var firstValue = ""
        var secondValue: String? = null
        // Fields are read in whatever order the input has them; a repeated field keeps its last
        // value, and any index but 0, 1 or done throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> firstValue = decodeStringElement(descriptor, 0)
                1 -> secondValue = decodeStringElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // With only the second field present as "x", build gets ("", "x"); with the second field
        // absent, decoding throws.
        build(firstValue, secondValue ?: throw SerializationException("Field '$secondName' is required"))
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, first(value))
        encodeStringElement(descriptor, 1, second(value))
    }
}
