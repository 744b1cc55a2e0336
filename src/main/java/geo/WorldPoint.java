/*
 * Holds an immutable pair of x and y in the projected world square.
 */
package geo;

/**
 * A point of the projected world square, with y growing southwards.
 */
public final class WorldPoint {
    public final double x;
    public final double y;

    public WorldPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
