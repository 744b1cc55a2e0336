package json;

import java.io.IOException;

/**
 * Settings used when writing JSON containers ({@link JsonObject} and
 * {@link JsonArray}).
 */
@SuppressWarnings("rawtypes")
public final class JsonOptions
{
    /**
     * Simple "default object" setup with nothing special.
     */
    public final static JsonOptions DEFAULT = new JsonOptions();

    /**
     * Whether to skip {@code null} values when serializing Maps or not.
     */
    public final boolean skipNulls;

    /**
     * Checker for determining whether a String needs to be quoted.
     */
    public final QuoteChecker quoteChecker;

    /**
     * Similar to {@link #quoteChecker}, meant for key Strings.
     * Same as {@link #quoteChecker} by default.
     */
    public final QuoteChecker keyQuoteChecker;

    /**
     * Escaper used for quoted String content.
     */
    public final JsonEscaper escaper;

    /**
     * Defaults: null values are written, and keys and values share one quote checker.
     */
    public JsonOptions() {
        this.skipNulls = false;
        this.quoteChecker = JsonDefaults.QUOTE_CHECKER;
        this.keyQuoteChecker = this.quoteChecker;
        this.escaper = JsonDefaults.ESCAPER;
    }

    /**
     * A null str depends on the checker: appended unquoted it reads null, while quoted it becomes
     * an empty pair of quotes.
     */
    public final void writeString(String str, StringBuilder sb) throws IOException {
        if (!quoteChecker.needsQuoting(str)) {
            sb.append(str);
            return;
        }
        sb.append('"');
        if (str != null) {
            escaper.writeEscaped(str, sb);
        }
        sb.append('"');
    }
}
