// Stand-in for Sentry's JsonObjectSerializer (the pending first-commit app.wrapper
// TerritoryNotFoundView holds it as serializeValue): writes a value to the merged JSON writer:
// null, strings, booleans, numbers, collections and arrays, maps by the text of their keys, and
// other values as their text; past the maximum depth a value is written as "[OBJECT]".
package app.core2

import io.sentry.ILogger
import io.sentry.vendor.gson.stream.JsonWriter

object JsonValueSerializerHolder {
    @JvmStatic
    fun create(maxDepth: Int) = Serializer(maxDepth)

    class Serializer(private val maxDepth: Int) {
        fun serialize(writer: MultiTypeHolder, logger: ILogger, value: Any?) = write(writer, logger, value, 0)

        // The logger goes unused; Sentry's serializer logs with it, writes other objects field by
        // field through reflection, and gives dates, locales and other types their own forms,
        // where this stub writes their text.
        private fun write(writer: MultiTypeHolder, logger: ILogger, value: Any?, depth: Int) {
            if (depth > maxDepth && value != null && value !is String && value !is Boolean && value !is Number) {
                writer.writeString("[OBJECT]")
                return
            }
            when (value) {
                null -> (writer.primary as JsonWriter).nullValue()
                is String -> writer.writeString(value)
                is Boolean -> writer.writeBoolean(value)
                is Number -> writer.writeNumber(value)
                is Map<*, *> -> {
                    writer.beginObject()
                    for ((key, item) in value) {
                        writer.name(key.toString())
                        write(writer, logger, item, depth + 1)
                    }
                    writer.endObject()
                }
                is Collection<*> -> writeArray(writer, logger, value, depth)
                is Array<*> -> writeArray(writer, logger, value.asList(), depth)
                else -> writer.writeString(value.toString())
            }
        }

        private fun writeArray(writer: MultiTypeHolder, logger: ILogger, items: Collection<*>, depth: Int) {
            val json = writer.primary as JsonWriter
            json.beginArray()
            for (item in items) {
                write(writer, logger, item, depth + 1)
            }
            json.endArray()
        }
    }
}
