/*
 * A mutable holder for one string. setValue overwrites it, and getValue returns the last value
 * set, null included.
 */
package state;

/** The text of one form field, as the user has typed it so far. */
public final class TextState {
    private String value;

    public TextState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
