/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package listeners;

public interface ActionListener {
    void onAction();
}
