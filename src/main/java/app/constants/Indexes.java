/*
 * Holds the single constant NONE, set to zero.
 */
package app.constants;

public interface Indexes {
    int NONE = 0;
}
