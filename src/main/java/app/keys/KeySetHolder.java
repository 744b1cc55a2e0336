/*
 * Holds a priority, a verify flag and a generation counter, and can also map resource names to
 * ids. initialize() fills resourceIds from the static int fields of a platform class and an app
 * class, then raises the generation. Overriding getResourceClass() and getResourceClassName()
 * supplies those classes. Both return null here, so initialize() leaves the map empty. The context
 * only chooses the class loader.
 */
package app.keys;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the filters and look-ups that hold a set of keys: keeps the priority and verify flag it
 * was made with, and counts refreshes so readers know when their keys must be read again.
 */
public class KeySetHolder {
    public final int priorityLevel;
    public final boolean autoVerify;
    /** Raised by each refresh(). */
    public int generation;

    public KeySetHolder(int priorityLevel, boolean autoVerify) {
        this.priorityLevel = priorityLevel;
        this.autoVerify = autoVerify;
    }

    /** Marks the held keys as stale. */
    public void refresh() {
        // Java int arithmetic wraps, so after Integer.MAX_VALUE refreshes the counter turns
        // negative.
        generation++;
    }

    // Added for app.resource.ResourceTypeLookup: the context a resource look-up was made for.
    public Context context;

    // Added for app.resource.ResourceTypeLookup: the keys of a resource look-up, each resource
    // name with its id, filled by initialize().
    public final Map<String, Integer> resourceIds = new HashMap<>();

    // Added for app.resource.ResourceTypeLookup: a resource look-up for context, at this level.
    public KeySetHolder(Context context, int priorityLevel) {
        // autoVerify starts false. If context is left null, initialize() falls back to this
        // class's own loader.
        this(priorityLevel, false);
        this.context = context;
    }

    // Added for app.resource.ResourceTypeLookup: the name of the app's resource class to read,
    // none here.
    public String getResourceClassName() {
        return null;
    }

    // Added for app.resource.ResourceTypeLookup: the platform resource class to read, none here.
    public Class getResourceClass() {
        return null;
    }

    // Added for app.resource.ResourceTypeLookup: reads the static int fields of the platform
    // class, then of the app class named by getResourceClassName() (loaded through the context's
    // class loader; skipped when absent), so an app resource wins over a platform one of the same
    // name.
    public void initialize() {
        // The map is cleared first, so ids from an earlier initialize() don't linger.
        resourceIds.clear();
        readIds(getResourceClass());
        String className = getResourceClassName();
        if (className != null) {
            try {
                ClassLoader loader = context != null ? context.getClassLoader() : getClass().getClassLoader();
                // Passing true runs the class's static initializer, so its constants are set
                // before they are read.
                readIds(Class.forName(className, true, loader));
            } catch (ClassNotFoundException e) {
                // No such resource class: only the platform's ids are known.
            }
        }
        // The generation rises even when no class was found, since the map was still rebuilt.
        refresh();
    }

    private void readIds(Class resourceClass) {
        if (resourceClass == null) {
            return;
        }
        for (Field field : resourceClass.getFields()) {
            // Only static int fields count; instance fields and other types, such as int arrays,
            // are skipped.
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                try {
                    // getInt(null) works because the field is static and needs no instance.
                    resourceIds.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    // Public fields only are read.
                }
            }
        }
    }
}
