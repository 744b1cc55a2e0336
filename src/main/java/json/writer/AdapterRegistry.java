/*
 * Holds the shared JsonWriter instances and per-class writer tables for JSON output. The kind of
 * each static writer picks its branch in JsonWriter.writeValue. For example, kind 17 writes maps,
 * and those map entries come back through writeMapEntry. registerWriter fills a class lookup map,
 * and addEntry adds class and writer pairs in order.
 */
package json.writer;

import json.JsonOptions;
import json.JsonSerializer;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterRegistry {
    public static final JsonWriter selfWriter = new JsonWriter(11);
    public static final JsonWriter jsonWriterAdapter = new JsonWriter(12);
    public static final JsonWriter rawJsonWriter = new JsonWriter(13);
    public static final JsonWriter jsonNodeWriter = new JsonWriter(14);
    public static final JsonWriter iterableWriter = new JsonWriter(15);
    public static final JsonWriter enumWriter = new JsonWriter(16);
    public static final JsonWriter mapWriter = new JsonWriter(17);
    public static final JsonWriter defaultWriter = new JsonWriter(1);
    public static final JsonWriter arrayWriter = new JsonWriter(0);
    public static final JsonWriter jsonBooleanWriter = new JsonWriter(18);
    public LinkedList entries;
    public ConcurrentHashMap writersByClass;

    public static void writeMapEntry(String key, Object value, StringBuilder sb, JsonOptions context) throws IOException {
        // A null key is written as bare null, with no quotes.
        if (key == null) {
            sb.append("null");
        } else if (!context.keyQuoteChecker.needsQuoting(key)) {
            sb.append((CharSequence) key);
        } else {
            sb.append('\"');
            JsonOptions options = JsonSerializer.DEFAULT_OPTIONS;
            context.escaper.writeEscaped(key, sb);
            sb.append('\"');
        }
        context.getClass();
        sb.append(':');
        // String values go through the options' string writer, and every other value is dispatched
        // by JsonSerializer.
        if (value instanceof String) {
            context.writeString((String) value, sb);
        } else {
            JsonSerializer.writeValue(value, sb, context);
        }
    }

    public final void registerWriter(JsonWriter writer, Class... classes) {
        for (Class cls : classes) {
            // The map is keyed by class, so registering a class a second time replaces its earlier
            // writer.
            this.writersByClass.put(cls, writer);
        }
    }

    public final void addEntry(Class cls, JsonWriter writer) {
        TypeAdapterEntry entry = new TypeAdapterEntry();
        entry.type = cls;
        entry.writer = writer;
        // Entries stay in the order they were added.
        this.entries.addLast(entry);
    }
}
