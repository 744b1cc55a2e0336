/*
 * Holds one class and writer pair that AdapterRegistry.addEntry adds to its entries.
 */
package json.writer;

public final class TypeAdapterEntry {
    public Class type;
    public JsonWriter writer;
}
