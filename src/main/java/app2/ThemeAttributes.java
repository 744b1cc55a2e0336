/*
 * Holds pickupAttributes, a fixed array of four integer constants in a set order.
 */
package app2;

public abstract class ThemeAttributes {
    public static final int[] pickupAttributes = new int[]{
            2130903537,
            2130903909,
            2130904103,
            2130904115
    };
}
