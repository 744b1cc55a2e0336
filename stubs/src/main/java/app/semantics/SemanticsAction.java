// Stand-in for Compose's AccessibilityAction: the label of a semantics action and what it runs.
package app.semantics;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
