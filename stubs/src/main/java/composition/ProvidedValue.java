// Stand-in for Compose's ProvidedValue: a value given to a composition local for the content
// composed under it. Values are given with provides here, which may override a value the parent
// gave (canOverride).
package composition;

public final class ProvidedValue {
    public final Object local;
    public final Object value;
    public final boolean canOverride = true;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
