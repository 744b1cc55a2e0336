/*
 * A mutable holder of one label. select replaces it and getSelected returns the latest value,
 * which is null if null was passed in or selected.
 */
package state;

/** The option chosen in a form's picker (the phone number's country), by its label. */
public final class ChoiceState {
    private String selected;

    public ChoiceState(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return selected;
    }

    public void select(String label) {
        this.selected = label;
    }
}
