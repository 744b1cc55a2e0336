// Stand-in for json-smart's default string protection (JStylerObj): every key and value is quoted,
// and the text between the quotes is escaped as JSON wants it.
package json;

public final class JsonDefaults {
    private JsonDefaults() {
    }

    public static final QuoteChecker QUOTE_CHECKER = text -> true;

    public static final JsonEscaper ESCAPER = (input, sb) -> {
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
    };
}
