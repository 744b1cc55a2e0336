package json;

/**
 * Implemented by values that can render themselves as a JSON String.
 */
public interface JsonStringable
{
    /**
     * Method to call to serialize a POJO as JSON
     * using default option settings.
     */
    String toJsonString();
}
