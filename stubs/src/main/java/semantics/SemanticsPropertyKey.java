// Stand-in for Compose's SemanticsPropertyKey: the name of one semantics property.
package semantics;

public class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
