// Stand-in for Compose's AccessibilityAction: a semantics action's label and what it runs.
package semantics;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
