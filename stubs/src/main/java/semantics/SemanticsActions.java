// Stand-in for Compose's SemanticsActions keys the code sets.
package semantics;

public final class SemanticsActions {
    /** The action a text field runs for its IME action. */
    public static final SemanticsPropertyKey primaryAction = new SemanticsPropertyKey("PerformImeAction");

    private SemanticsActions() {
    }
}
