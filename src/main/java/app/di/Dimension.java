/*
 * Wraps one integer dp length as an immutable value.
 */
package app.di;

/** A length in density-independent pixels. */
public final class Dimension {
    public final int value;

    public Dimension(int value) {
        this.value = value;
    }
}
