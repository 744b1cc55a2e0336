/*
 * A raw HashMap that writes itself as a JSON object. The static writeMap does the work for every
 * entry point: it wraps the entries in braces, drops null values when the options ask for it, and
 * passes each key's toString and its value to AdapterRegistry.writeMapEntry. Methods without
 * options use JsonSerializer.DEFAULT_OPTIONS.
 */
package json;

import json.writer.AdapterRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class JsonObject extends HashMap
    implements JsonOptionable, JsonOptionStreamable
{
    public final static int DEFAULT_FLAGS;

    public static String toJson(Map map, JsonOptions options) {
        StringBuilder sb = new StringBuilder();
        // An IOException is dropped, and the partial text built so far is returned.
        try {
            writeMap(map, sb, options);
        } catch (IOException e) { // can't really happen
        }
        return sb.toString();
    }

    public static void writeMap(Map map, StringBuilder sb, JsonOptions options)
            throws IOException
    {
        if (map == null) {
            sb.append("null");
            return;
        }
        sb.append('{');
        boolean first = true;
        // Output follows the map's own iteration order, and each key must be non-null because its
        // toString is called.
        for (Map.Entry<?,?> entry : ((Map<?,?>) map).entrySet()) {
            Object value = entry.getValue();
            if (value == null && options.skipNulls) {
                continue;
            }
            // The comma is decided after the null check, so skipped entries leave no stray comma:
            // with skipNulls, a map holding one null and one non-null value yields a single entry
            // with no comma.
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            AdapterRegistry.writeMapEntry(entry.getKey().toString(), value, sb, options);
        }
        sb.append('}');
    }

    @Override // JsonOptionable
    public final String toJson(JsonOptions options)
    {
        return toJson(this, options);
    }

    @Override // JsonOptionStreamable
    public final void writeJson(StringBuilder sb, JsonOptions options) throws IOException {
        writeMap(this, sb, options);
    }

    @Override // JsonStringable
    public final String toJsonString()
    {
        return toJson(this, JsonSerializer.DEFAULT_OPTIONS);
    }

    @Override // JsonStreamable
    public final void writeJson(StringBuilder sb) throws IOException
    {
        writeMap(this, sb, JsonSerializer.DEFAULT_OPTIONS);
    }

    @Override
    public final String toString()
    {
        return toJson(this, JsonSerializer.DEFAULT_OPTIONS);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
