package json;

/**
 * Custom simple helper interface used by {@link JsonOptions}.
 */
public interface JsonEscaper
{
    /**
     * Method for escaping given String, appending it to given StringBuilder.
     * Leading and trailing quotes should NOT be added, and original String
     * MUST not be modified.
     */
    void writeEscaped(String input, StringBuilder sb);
}
