/*
 * A raw ArrayList that writes itself as a JSON array. Every serializing entry point funnels into
 * the static writeArray, which emits the brackets and commas itself and hands each non-null
 * element to JsonSerializer.writeValue. The variants without options, toJsonString and toString
 * all use JsonSerializer.DEFAULT_OPTIONS.
 */
package json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class JsonArray extends ArrayList
    implements List, JsonOptionable, JsonOptionStreamable
{
    public static void writeArray(Iterable iterable, StringBuilder sb, JsonOptions options)
            throws IOException
    {
        if (iterable == null) {
            sb.append("null");
            return;
        }
        sb.append('[');
        // The flag puts a comma before every element but the first, so an empty list gives [] and
        // two nulls give [null,null].
        boolean first = true;

        for (Object elem : iterable) {
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            if (elem == null) {
                sb.append("null");
            } else {
                JsonSerializer.writeValue(elem, sb, options);
            }
        }
        sb.append(']');
    }

    @Override // JsonOptionable
    public final String toJson(JsonOptions options) {
        StringBuilder sb = new StringBuilder();
        // Any IOException is dropped, and whatever was appended up to that point is returned.
        try {
            writeArray(this, sb, options);
        } catch (IOException e) { // can't really happen
        }
        return sb.toString();
    }

    @Override // JsonOptionStreamable
    public final void writeJson(StringBuilder sb, JsonOptions options) throws IOException {
        writeArray(this, sb, options);
    }

    @Override // JsonStringable
    public final String toJsonString()
    {
        return toJson(JsonSerializer.DEFAULT_OPTIONS);
    }

    @Override // JsonStreamable
    public final void writeJson(StringBuilder sb) throws IOException
    {
        writeArray(this, sb, JsonSerializer.DEFAULT_OPTIONS);
    }

    @Override
    public final String toString()
    {
        return toJson(JsonSerializer.DEFAULT_OPTIONS);
    }
}
