package json;

import java.io.IOException;

/**
 * Streaming counterpart; the serializer matches it before the String-returning interfaces.
 */
public interface JsonStreamable
{
    /**
     * Method called for an object to serialize itself as JSON content,
     * using given {@link StringBuilder} to append Json values into.
     * Serialization is done using default options.
     */
    void writeJson(StringBuilder sb) throws IOException;
}
