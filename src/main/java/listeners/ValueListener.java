/*
 * A single-method callback that takes one int.
 */
package listeners;

/**
 * Receives an integer value.
 */
public interface ValueListener {
    void onValue(int value);
}
