/*
 * Picks a writer for each value by its runtime class and delegates the output to it. The static
 * block fills the registry with exact-class writers for strings, boxed numbers, dates, booleans
 * and primitive arrays, then adds an ordered list of supertype entries. writeValue tries the exact
 * map first, then the ordered entries, then the array or default writer, and registers whatever it
 * chose under the class.
 */
package json;

import io.sentry.T0_2;

import json.writer.AdapterRegistry;
import json.writer.JsonWriter;
import json.writer.TypeAdapterEntry;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Writes values as JSON, choosing a writer by the value's class.
 */
public abstract class JsonSerializer
{
    /**
     * Same instance as JsonOptions.DEFAULT: nulls are kept, and the default quote checker and
     * escaper are used.
     */
    public final static JsonOptions DEFAULT_OPTIONS = JsonOptions.DEFAULT;

    public final static AdapterRegistry registry;

    public static final T0_2 pool;

    public static void writeValue(Object value, StringBuilder sb, JsonOptions options) throws IOException {
        // null is no cause for concern, just write directly
        if (value == null) {
            sb.append("null");
            return;
        }
        Class type = value.getClass();
        // The exact-class lookup comes first; a HashMap subclass or a String[] misses it and falls
        // through to the search below.
        JsonWriter writer = (JsonWriter) registry.writersByClass.get(type);
        if (writer == null) {
            if (!type.isArray()) {
                // first registered type the value is assignable to wins
                Iterator iterator = registry.entries.iterator();
                // Entries are tried in registration order, so JsonArray and JsonObject match
                // JsonOptionStreamable ahead of Iterable or Map. A Number type without an exact
                // writer, such as AtomicLong, reaches the last entry.
                while (iterator.hasNext()) {
                    TypeAdapterEntry entry = (TypeAdapterEntry) iterator.next();
                    if (entry.type.isAssignableFrom(type)) {
                        writer = entry.writer;
                        break;
                    }
                }
                if (writer == null) {
                    writer = AdapterRegistry.defaultWriter;
                }
            } else {
                // Every array type without its own exact entry, such as String[] or Object[],
                // shares arrayWriter.
                writer = AdapterRegistry.arrayWriter;
            }
            // cache the writer found for this class
            registry.registerWriter(writer, type);
        }
        writer.writeValue(value, sb, options);
    }

    static {
        registry = new AdapterRegistry();
        // The map and list are created before any registration, because every register and add
        // call below writes into them.
        registry.writersByClass = new ConcurrentHashMap<>();
        registry.entries = new LinkedList<>();

        registry.registerWriter(new JsonWriter(19), String.class);
        registry.registerWriter(new JsonWriter(2), Double.class);
        registry.registerWriter(new JsonWriter(3), Date.class);
        registry.registerWriter(new JsonWriter(4), Float.class);

        registry.registerWriter(AdapterRegistry.jsonBooleanWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, BigDecimal.class);
        registry.registerWriter(AdapterRegistry.jsonBooleanWriter, Boolean.class);

        registry.registerWriter(new JsonWriter(5), int[].class);
        registry.registerWriter(new JsonWriter(6), short[].class);
        registry.registerWriter(new JsonWriter(7), long[].class);
        registry.registerWriter(new JsonWriter(8), float[].class);
        registry.registerWriter(new JsonWriter(9), double[].class);
        registry.registerWriter(new JsonWriter(10), boolean[].class);

        registry.addEntry(JsonOptionStreamable.class, AdapterRegistry.jsonWriterAdapter);
        registry.addEntry(JsonStreamable.class, AdapterRegistry.selfWriter);
        registry.addEntry(JsonOptionable.class, AdapterRegistry.rawJsonWriter);
        registry.addEntry(JsonStringable.class, AdapterRegistry.jsonNodeWriter);
        registry.addEntry(Map.class, AdapterRegistry.mapWriter);
        registry.addEntry(Iterable.class, AdapterRegistry.iterableWriter);
        registry.addEntry(Enum.class, AdapterRegistry.enumWriter);
        registry.addEntry(Number.class, AdapterRegistry.jsonBooleanWriter);

        pool = new T0_2(12);
    }
}
