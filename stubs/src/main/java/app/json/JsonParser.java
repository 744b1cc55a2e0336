// Stand-in for Gson, as far as fromJson into a map: the text "null" gives null, a JSON object gives
// a new map of the given class holding its members (objects as maps, arrays as lists, numbers as
// doubles, JSON null as null); and toJson of a map, written as a JSON object, or (f) of any object:
// its fields by name (strings, numbers and booleans as they are, enums by name, other objects the
// same way; null fields left out, as Gson does).
package app.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
        // Gson also gives null for empty or blank input, which throws here, and reports bad JSON
        // as JsonSyntaxException rather than IllegalArgumentException.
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
        // Unlike Gson, org.json escapes '/', leaves < > & = ' unescaped, and writes whole doubles
        // without '.0'.
        return new JSONObject(map).toString();
    }

    public String f(Object value) {
        return String.valueOf(toJsonValue(value));
    }

    private static Object toJsonValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value == null ? JSONObject.NULL : value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            return new JSONObject((Map) value);
        }
        JSONObject object = new JSONObject();
        try {
            for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue != null) {
                        object.put(field.getName(), toJsonValue(fieldValue));
                    }
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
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
            // Gson puts nested objects in its LinkedTreeMap; this stub uses LinkedHashMap, keeping
            // the same key order.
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
