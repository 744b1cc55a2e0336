/*
 * Writes one value as JSON text into a StringBuilder, and kind selects the format. Kinds 0 and 5
 * to 10 write arrays, 2 and 4 write boxed floating-point numbers, 3 writes dates, and 11 to 14
 * pass the work to the value's own JSON methods. Kind 15 writes iterables, 16 enum names, 17 maps,
 * 18 toString text, and any other kind writes strings. Nested values go back through
 * JsonSerializer.writeValue, and map entries go through AdapterRegistry.writeMapEntry. Any
 * throwable passes out unchanged.
 */
package json.writer;

import access.TypeResolver;

import json.JsonOptionStreamable;
import json.JsonOptionable;
import json.JsonOptions;
import json.JsonSerializer;
import json.JsonStreamable;
import json.JsonStringable;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class JsonWriter {
    public final int kind;

    public JsonWriter(int kind) {
        this.kind = kind;
    }

    public final void writeValue(Object obj, StringBuilder sb, JsonOptions jsonOptions) {
        try {
            boolean toggle;
            switch (this.kind) {
                // Object arrays are written as a list, and each element, null included, goes to
                // JsonSerializer.
                case 0:
                    jsonOptions.getClass();
                    sb.append('[');
                    // toggle is false until after the first element, so a comma comes before every
                    // later element. An empty array gives [], and {1,2} gives [1,2].
                    toggle = false;
                    for (Object element : (Object[]) obj) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        JsonSerializer.writeValue(element, sb, jsonOptions);
                    }
                    sb.append(']');
                    return;
                case 1:
                    TypeResolver.resolve(obj.getClass());
                    throw null;
                // Infinite values become null. Finite values use Double.toString, so 1.5 is
                // written as 1.5.
                case 2:
                    Double d = (Double) obj;
                    if (d.isInfinite()) {
                        sb.append("null");
                        return;
                    } else {
                        sb.append((CharSequence) d.toString());
                        return;
                    }
                // Dates are quoted, and the text of toString is escaped with the options' escaper.
                case 3:
                    sb.append('\"');
                    String text = ((Date) obj).toString();
                    JsonOptions defaults = JsonSerializer.DEFAULT_OPTIONS;
                    if (text != null) {
                        jsonOptions.escaper.writeEscaped(text, sb);
                    }
                    sb.append('\"');
                    return;
                // Same rule as for Double: an infinite Float is written as null.
                case 4:
                    Float f = (Float) obj;
                    if (f.isInfinite()) {
                        sb.append("null");
                        return;
                    } else {
                        sb.append((CharSequence) f.toString());
                        return;
                    }
                // Each primitive array kind from 5 to 10 uses the same comma rule, with the
                // wrapper's toString for each element. For example, an int array of 3 and 4 gives
                // [3,4], and a boolean array gives [true,false].
                case 5:
                    int[] ints = (int[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (int item : ints) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Integer.toString(item));
                    }
                    sb.append(']');
                    return;
                case 6:
                    short[] shorts = (short[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (short item : shorts) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Short.toString(item));
                    }
                    sb.append(']');
                    return;
                case 7:
                    long[] longs = (long[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (long item : longs) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Long.toString(item));
                    }
                    sb.append(']');
                    return;
                case 8:
                    float[] floats = (float[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (float item : floats) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Float.toString(item));
                    }
                    sb.append(']');
                    return;
                case 9:
                    double[] doubles = (double[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (double item : doubles) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Double.toString(item));
                    }
                    sb.append(']');
                    return;
                case 10:
                    boolean[] booleans = (boolean[]) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = false;
                    for (boolean item : booleans) {
                        if (toggle) {
                            sb.append(',');
                        } else {
                            toggle = true;
                        }
                        sb.append((CharSequence) Boolean.toString(item));
                    }
                    sb.append(']');
                    return;
                // Kinds 11 to 14 let the value write itself. 11 and 12 stream into sb, the second
                // with the options, while 13 and 14 return text that is then appended.
                case 11:
                    ((JsonStreamable) obj).writeJson(sb);
                    return;
                case 12:
                    ((JsonOptionStreamable) obj).writeJson(sb, jsonOptions);
                    return;
                case 13:
                    sb.append((CharSequence) ((JsonOptionable) obj).toJson(jsonOptions));
                    return;
                case 14:
                    sb.append((CharSequence) ((JsonStringable) obj).toJsonString());
                    return;
                // Here toggle starts true and is cleared after the first item, which has the same
                // effect as the array loops: commas only between items.
                case 15:
                    Iterable iterable = (Iterable) obj;
                    jsonOptions.getClass();
                    sb.append('[');
                    toggle = true;
                    for (Object item : iterable) {
                        if (toggle) {
                            toggle = false;
                        } else {
                            sb.append(',');
                        }
                        // Null items are written as null here rather than being passed to
                        // JsonSerializer.
                        if (item == null) {
                            sb.append("null");
                        } else {
                            JsonSerializer.writeValue(item, sb, jsonOptions);
                        }
                    }
                    sb.append(']');
                    return;
                // Enums are written by name through the options' string writer, so they come out
                // as strings.
                case 16:
                    jsonOptions.writeString(((Enum) obj).name(), sb);
                    return;
                // Maps are written as objects, and each key is turned into text with toString
                // before writeMapEntry.
                case 17:
                    Map map = (Map) obj;
                    jsonOptions.getClass();
                    sb.append('{');
                    toggle = true;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object value = entry.getValue();
                        // With skipNulls, entries whose value is null are left out. The comma is
                        // only emitted for written entries, so {a=1, b=null} gives {a:1} with no
                        // stray comma.
                        if (value != null || !jsonOptions.skipNulls) {
                            if (toggle) {
                                toggle = false;
                            } else {
                                sb.append(',');
                            }
                            // A null key would throw NullPointerException on toString, so it never
                            // reaches the null handling in writeMapEntry.
                            AdapterRegistry.writeMapEntry(entry.getKey().toString(), value, sb, jsonOptions);
                        }
                    }
                    sb.append('}');
                    return;
                // The text of toString is appended without quotes or escaping.
                case 18:
                    sb.append((CharSequence) obj.toString());
                    return;
                // Any other kind casts the value to String, so a non-string value throws
                // ClassCastException.
                default:
                    jsonOptions.writeString((String) obj, sb);
                    return;
            }
        } catch (Throwable thrown) {
            // The same throwable is rethrown unwrapped, so callers see the original checked or
            // unchecked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked exceptions of the nested writers on without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
