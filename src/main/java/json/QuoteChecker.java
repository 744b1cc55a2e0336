package json;

/**
 * Custom simple helper interface used by {@link JsonOptions}.
 */
public interface QuoteChecker
{
    /**
     * Method for determining whether given String "needs quoting" in
     * output. If so, String will be enquoted.
     */
    boolean needsQuoting(String key);
}
