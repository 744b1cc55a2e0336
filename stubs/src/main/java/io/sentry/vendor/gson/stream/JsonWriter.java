// Stand-in for the Gson JsonWriter that Sentry vendors: writes JSON values to a Writer, keeping a
// stack of the arrays and objects it is in; a name waits (deferredName) until its value is written.
// Scopes on the stack: 1 empty array, 2 non-empty array, 3 empty object, 4 dangling name, 5
// non-empty object, 6 empty document, 7 non-empty document.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

/**
 * Unlike Gson's JsonWriter, this has no name or value writers, no lenient, indent or
 * serializeNulls settings, and is neither Closeable nor Flushable, so deferredName is only set by
 * writing the field directly.
 */
public class JsonWriter {
    public final Writer out;
    public int[] stack = new int[32];
    public int stackSize;
    public String deferredName;

    public JsonWriter(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        stack[stackSize++] = 6;
    }

    public JsonWriter beginArray() throws IOException {
        writeDeferredName();
        beforeValue();
        if (stackSize == stack.length) {
            stack = java.util.Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = 1;
        out.write('[');
        return this;
    }

    public JsonWriter endArray() throws IOException {
        return close(1, 2, ']');
    }

    /** Closes the innermost array or object, which must be of the given empty or non-empty scope. */
    public JsonWriter close(int empty, int nonempty, char closeBracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        stackSize--;
        out.write(closeBracket);
        return this;
    }

    private int peek() {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return stack[stackSize - 1];
    }

    public void writeDeferredName() throws IOException {
        if (deferredName != null) {
            int context = peek();
            if (context == 5) {
                out.write(',');
            } else if (context != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            stack[stackSize - 1] = 4;
            string(deferredName);
            deferredName = null;
        }
    }

    /** Writes null, or drops the name waiting for it, as Gson does when nulls are not serialized. */
    public JsonWriter nullValue() throws IOException {
        // This always drops the name. Gson's JsonWriter does so only when serializeNulls is off,
        // and it is on by default, so there the name is written followed by null.
        if (deferredName != null) {
            deferredName = null;
            return this;
        }
        beforeValue();
        out.write("null");
        return this;
    }

    public void string(String value) throws IOException {
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                switch (c) {
                    case '\n': out.write("\\n"); break;
                    case '\r': out.write("\\r"); break;
                    case '\t': out.write("\\t"); break;
                    case '\b': out.write("\\b"); break;
                    case '\f': out.write("\\f"); break;
                    default: out.write(String.format("\\u%04x", (int) c));
                }
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }

    public void beforeValue() throws IOException {
        switch (peek()) {
            case 7:
                // This is always thrown, since there is no lenient mode; Gson's writer allows
                // further top-level values when lenient.
                throw new IllegalStateException("JSON must have only one top-level value.");
            case 6:
                stack[stackSize - 1] = 7;
                break;
            case 1:
                stack[stackSize - 1] = 2;
                break;
            case 2:
                out.append(',');
                break;
            case 4:
                out.append(':');
                stack[stackSize - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }
}
