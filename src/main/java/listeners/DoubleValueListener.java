/*
 * Callback that receives a new double value through onValueChanged.
 */
package listeners;

public interface DoubleValueListener {
    void onValueChanged(double value);
}
