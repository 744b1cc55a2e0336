// Stand-in for Compose's Placeable: a measured child with its size; placing it records where it
// went and whether through a layer.
package r0;

public class LayoutPlaceable {
    public final int width;
    public final int height;
    public boolean placed;
    public int x;
    public int y;
    public boolean withLayer;

    public LayoutPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void placeAt(int x, int y, boolean withLayer) {
        this.placed = true;
        this.x = x;
        this.y = y;
        this.withLayer = withLayer;
    }
}
