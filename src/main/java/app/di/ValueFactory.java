/*
 * Holds only an immutable kind code and no other state.
 */
package app.di;

/**
 * A stateless factory of the dependency graph; its kind says which value it makes.
 */
public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
