// Stand-in for Compose's SemanticsPropertyKey: the name of one semantics property.
package semantics;

public class SemanticsPropertyKey {
    public final String name;

    /**
     * Takes only a name here; Compose's key also carries a merge policy for merging child
     * semantics.
     */
    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    // Added for app.animation.UiActionLambda: the delegated setter of a semantics property
    // (setValue(receiver, property, value)), which sets this key on the receiver.
    public void set(SemanticsScope scope, kotlin.reflect.KProperty property, Object value) {
        scope.set(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }

    // Added for app.api.MultiCaseLambda: setValue (a), the key's value on a node's semantics.
    public void a(SemanticsScope scope, Object property, Object value) {
        scope.set(this, value);
    }
}
