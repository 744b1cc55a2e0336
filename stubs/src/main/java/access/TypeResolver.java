// Stand-in for accessors-smart's BeansAccess.get: the readable properties of a class, by name (its
// public instance fields, its own and inherited).
package access;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TypeResolver {
    private TypeResolver() {
    }

    /**
     * Only public non-static fields count here, while accessors-smart's BeansAccess also reaches
     * properties through getters and setters.
     */
    public static Map<String, Field> resolve(Class type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.put(field.getName(), field);
            }
        }
        return fields;
    }
}
