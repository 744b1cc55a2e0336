// Stand-in for Moshi's JsonUtf8Writer.REPLACEMENT_CHARS: the escape of each ASCII character that
// a JSON string can't hold as it is (null for the others).
package escapes;

public final class JsonEscapes {
    public static final String[] replacements = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            replacements[i] = String.format("\\u%04x", i);
        }
        replacements['"'] = "\\\"";
        replacements['\\'] = "\\\\";
        replacements['\t'] = "\\t";
        replacements['\b'] = "\\b";
        replacements['\n'] = "\\n";
        replacements['\r'] = "\\r";
        replacements['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
