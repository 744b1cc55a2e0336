package json;

/**
 * The serializer matches this before JsonStringable when a class implements both.
 */
public interface JsonOptionable extends JsonStringable
{
    /**
     * Method to call to serialize a POJO as JSON
     * using given option settings.
     */
    String toJson(JsonOptions options);
}
