// Stand-in for Compose's ProvidedValue: a value given to a composition local for the content
// composed under it.
package composition;

public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
