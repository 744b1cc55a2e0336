/*
 * A single-method callback that takes an int, so a lambda can implement it.
 */
package handlers;

/**
 * Acts on a position handed over from another thread.
 */
public interface IndexHandler {
    void handleIndex(int index);
}
