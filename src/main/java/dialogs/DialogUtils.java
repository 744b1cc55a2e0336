package dialogs;

import java.util.Map;

import org.json.JSONObject;

/**
 * Helpers shared by the screens and the requests they send.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The map as a JSON object, the form a request's nested values are sent in. */
    public static JSONObject wrap(Map map) {
        return new JSONObject(map);
    }
}
