/*
 * Two chip actions, each carrying a lowercase text label.
 */
package app.chip;

public enum ChipAction {
    CLICKABLE("clickable"),
    BOLD("bold");

    public final String label;

    ChipAction(String label) {
        this.label = label;
    }
}
