/*
 * Pairs a Class with the ClassProvider adapter for it, both fixed at construction.
 */
package lanrara;

public final class TypeAdapterEntry {
    public final Class type;
    public final ClassProvider adapter;

    public TypeAdapterEntry(Class clazz, ClassProvider classProvider) {
        this.type = clazz;
        this.adapter = classProvider;
    }
}
