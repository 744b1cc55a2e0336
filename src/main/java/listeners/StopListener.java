/*
 * Single-method callback whose onFinished takes no arguments and returns nothing.
 */
package listeners;

public interface StopListener {
    void onFinished();
}
