/*
 * Walks from the given class up its superclass chain and returns the first declared mResources
 * field. getDeclaredField sees private fields but only those of a single class, hence the loop.
 */
package support;

import java.lang.reflect.Field;

/**
 * Reflection look-ups used to make a context locale-aware.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * The "mResources" field a context class or one of its superclasses declares.
     */
    public static Field findResourcesField(Class type) throws NoSuchFieldException {
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredField("mResources");
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain, up to Object, declares the field.
        throw new NoSuchFieldException("mResources in " + type.getName());
    }
}
