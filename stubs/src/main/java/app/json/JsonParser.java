// Stand-in for Gson, as far as fromJson into a map: the text "null" gives null, a JSON object gives
// a new map of the given class holding its members (objects as maps, arrays as lists, numbers as
// doubles, JSON null as null); and toJson of a map, written as a JSON object.
package app.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {

    @SuppressWarnings("unchecked")
    public <T> T fromJson(Class<T> type, String json) {
        if (json == null || json.trim().equals("null")) {
            return null;
        }
        try {
            Map<String, Object> map = (Map<String, Object>) type.getDeclaredConstructor().newInstance();
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(object.get(key)));
            }
            return (T) map;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJson(Map map) {
        return new JSONObject(map).toString();
    }

    private static Object value(Object raw) throws JSONException {
        if (raw == JSONObject.NULL) {
            return null;
        }
        if (raw instanceof Number) {
            return ((Number) raw).doubleValue();
        }
        if (raw instanceof JSONObject) {
            JSONObject object = (JSONObject) raw;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(object.get(key)));
            }
            return map;
        }
        if (raw instanceof JSONArray) {
            JSONArray array = (JSONArray) raw;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.get(i)));
            }
            return list;
        }
        return raw;
    }
}
