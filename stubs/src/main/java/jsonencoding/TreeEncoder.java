// Stand-in for kotlinx.serialization's JSON tree encoder: the stack of element tags and the
// elements put under them.
package jsonencoding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

public final class TreeEncoder {
    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}
