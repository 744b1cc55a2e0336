package json;

import java.io.IOException;

/**
 * Matched first among the serializer's interface entries, ahead of JsonStreamable.
 */
public interface JsonOptionStreamable extends JsonStreamable
{
    /**
     * Method called for an object to serialize itself as JSON content,
     * using given {@link StringBuilder} to append Json values into,
     * and given {@link JsonOptions} to configure specific settings.
     */
    void writeJson(StringBuilder sb, JsonOptions options) throws IOException;
}
