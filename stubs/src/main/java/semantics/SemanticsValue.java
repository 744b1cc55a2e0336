// Stand-in for the value a Compose node sets on its fake semantics node.
package semantics;

public final class SemanticsValue {
    public final Object value;

    public SemanticsValue(Object value) {
        this.value = value;
    }
}
